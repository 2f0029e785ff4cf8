// Stand-in for WPILib's PWMSpeedController: keeps the output and inverted flag that the code sets.
package edu.wpi.first.wpilibj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PWMSpeedController implements SpeedController, Sendable {
    private static final List<PWMSpeedController> created = new ArrayList<>();

    private final int channel;
    private double speed;
    private boolean inverted;

    protected PWMSpeedController(int channel) {
        this.channel = channel;
        created.add(this);
    }

    /** The value last set; the inverted flag is only kept, it does not change this. */
    @Override
    public double get() {
        return speed;
    }

    @Override
    public void set(double speed) {
        this.speed = speed;
    }

    @Override
    public void setInverted(boolean isInverted) {
        inverted = isInverted;
    }

    @Override
    public boolean getInverted() {
        return inverted;
    }

    public int getChannel() {
        return channel;
    }

    /** Stand-in hook: every controller created, in creation order. */
    static List<PWMSpeedController> all() {
        return Collections.unmodifiableList(created);
    }
}
