// Stand-in for WPILib's DigitalInput: reads a value set per channel by the simulation.
package edu.wpi.first.wpilibj;

import java.util.HashMap;
import java.util.Map;

public class DigitalInput implements Sendable {
    private static final Map<Integer, Boolean> values = new HashMap<>();

    private final int channel;

    public DigitalInput(int channel) {
        this.channel = channel;
    }

    /** The value set for this channel; true (an open switch) until set. */
    public boolean get() {
        Boolean value = values.get(channel);
        return value == null ? true : value;
    }

    /** Stand-in hook: sets the value seen by every input on the channel. */
    static void setSimValue(int channel, boolean value) {
        values.put(channel, value);
    }
}
