// Stand-in for WPILib's SPI: only the port names, used to pick where the navX is plugged in.
package edu.wpi.first.wpilibj;

public class SPI {
    /**
     * WPILib also has the onboard chip-select ports kOnboardCS0 to kOnboardCS3.
     */
    public enum Port { kMXP }
}
