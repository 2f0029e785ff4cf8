// Stand-in for WPILib's SpeedController: the motor controller calls the robot code makes.
package edu.wpi.first.wpilibj;

/**
 * WPILib's also declares getInverted, disable and stopMotor.
 */
public interface SpeedController {
    void set(double speed);

    double get();

    void setInverted(boolean isInverted);
}
