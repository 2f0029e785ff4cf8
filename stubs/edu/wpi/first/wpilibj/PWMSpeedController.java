// Stand-in for WPILib's PWMSpeedController: keeps the output that the code sets.
package edu.wpi.first.wpilibj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PWMSpeedController implements SpeedController, Sendable {
    private static final List<PWMSpeedController> created = new ArrayList<>();

    private final int channel;
    private double speed;

    protected PWMSpeedController(int channel) {
        this.channel = channel;
        created.add(this);
    }

    /** The value last set. */
    @Override
    public double get() {
        return speed;
    }

    @Override
    public void set(double speed) {
        // Kept unclamped; WPILib's PWM controllers clamp output to -1..1.
        this.speed = speed;
    }

    /** Accepted and not used: the value set is not changed by it. */
    @Override
    public void setInverted(boolean isInverted) {
    }

    public int getChannel() {
        return channel;
    }

    /** Stand-in hook: every controller created, in creation order. */
    static List<PWMSpeedController> all() {
        return Collections.unmodifiableList(created);
    }
}
