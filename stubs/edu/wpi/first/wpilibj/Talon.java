// Stand-in for WPILib's Talon (PWM): keeps the output that the code sets, for the stand-in Driver Station to print.
package edu.wpi.first.wpilibj;

public class Talon extends PWMSpeedController {
    public Talon(int channel) {
        super(channel);
    }
}
