// Stand-in for CTRE Phoenix's ControlMode: the talon modes the robot code uses.
package com.ctre.phoenix.motorcontrol;

public enum ControlMode {
    PercentOutput,
    Velocity
}
