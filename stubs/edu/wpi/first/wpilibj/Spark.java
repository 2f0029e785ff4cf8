// Stand-in for WPILib's Spark: keeps the output that the code sets, for the stand-in Driver Station to print.
package edu.wpi.first.wpilibj;

public class Spark extends PWMSpeedController {
    public Spark(int channel) {
        super(channel);
    }
}
