// Stand-in for CTRE Phoenix's FeedbackDevice: the talon sensor types the robot code uses.
package com.ctre.phoenix.motorcontrol;

public enum FeedbackDevice {
    CTRE_MagEncoder_Relative
}
