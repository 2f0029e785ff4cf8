// Stand-in for WPILib's AnalogInput: reads a voltage set per channel by the simulation.
package edu.wpi.first.wpilibj;

import java.util.HashMap;
import java.util.Map;

public class AnalogInput implements Sendable {
    private static final Map<Integer, Double> voltages = new HashMap<>();

    private final int channel;

    public AnalogInput(int channel) {
        this.channel = channel;
    }

    /** The volts set for this channel, 0.0 until set. */
    public double getVoltage() {
        Double volts = voltages.get(channel);
        return volts == null ? 0.0 : volts;
    }

    /** Stand-in hook: sets the voltage seen by every input on the channel. */
    static void setSimVoltage(int channel, double volts) {
        voltages.put(channel, volts);
    }
}
