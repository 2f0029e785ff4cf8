// Stand-in for WPILib's DifferentialDrive: turns arcade or tank inputs into left and right motor outputs.
package edu.wpi.first.wpilibj.drive;

import edu.wpi.first.wpilibj.Sendable;
import edu.wpi.first.wpilibj.SpeedController;

public class DifferentialDrive implements Sendable {
    private static final double DEADBAND = 0.02;

    private final SpeedController leftMotor;
    private final SpeedController rightMotor;
    private double maxOutput = 1.0;

    public DifferentialDrive(SpeedController leftMotor, SpeedController rightMotor) {
        this.leftMotor = leftMotor;
        this.rightMotor = rightMotor;
    }

    /** xSpeed is forward positive, zRotation clockwise positive; inputs are squared. */
    public void arcadeDrive(double xSpeed, double zRotation) {
        double x = shape(xSpeed);
        double z = shape(zRotation);
        // WPILib gives one side the larger input's magnitude instead: shaped x = z = 0.5 gives
        // left 1.0 here but 0.5 there.
        double left = x + z;
        double right = x - z;
        double larger = Math.max(Math.abs(left), Math.abs(right));
        if (larger > 1.0) {
            left /= larger;
            right /= larger;
        }
        output(left, right);
    }

    /** Inputs are squared. */
    public void tankDrive(double leftSpeed, double rightSpeed) {
        output(shape(leftSpeed), shape(rightSpeed));
    }

    public void setMaxOutput(double maxOutput) {
        this.maxOutput = maxOutput;
    }

    /** Motor safety is accepted and not used: the loop here never stalls. */
    public void setSafetyEnabled(boolean enabled) {
    }

    public void setExpiration(double timeout) {
    }

    /** The right side's output is negated (written as 0.0 - x so a stop reads 0.0, not -0.0). */
    private void output(double left, double right) {
        leftMotor.set(left * maxOutput);
        rightMotor.set(0.0 - right * maxOutput);
    }

    /** Limits to ±1, applies the deadband, then squares keeping the sign. */
    private static double shape(double value) {
        double v = Math.max(-1.0, Math.min(1.0, value));
        if (Math.abs(v) <= DEADBAND) {
            v = 0.0;
        } else if (v > 0.0) {
            v = (v - DEADBAND) / (1.0 - DEADBAND);
        } else {
            v = (v + DEADBAND) / (1.0 - DEADBAND);
        }
        return Math.copySign(v * v, v);
    }
}
