// Stand-in for WPILib's AnalogPotentiometer: scales the voltage of its analog channel.
package edu.wpi.first.wpilibj;

public class AnalogPotentiometer implements Sendable {
    private final AnalogInput input;
    private final double fullRange;
    private final double offset;

    public AnalogPotentiometer(int channel, double fullRange, double offset) {
        input = new AnalogInput(channel);
        this.fullRange = fullRange;
        this.offset = offset;
    }

    /** The channel's volts as a fraction of 5 V, times fullRange, plus offset. */
    public double get() {
        // Fixed 5 V; WPILib divides by the measured rail.
        return input.getVoltage() / 5.0 * fullRange + offset;
    }
}
