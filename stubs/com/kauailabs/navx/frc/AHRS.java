// Stand-in for the navX-MXP library's AHRS: reports a yaw set by the simulation, relative to a zero point.
package com.kauailabs.navx.frc;

import edu.wpi.first.wpilibj.SPI;

public class AHRS {
    /** The device's raw yaw reading, shared by every object. */
    private static double simYaw;

    private double zero;

    public AHRS(SPI.Port port) {
    }

    /** Degrees clockwise from the zero point, wrapped into -180..180. */
    public float getYaw() {
        double yaw = (simYaw - zero) % 360.0;
        if (yaw > 180.0) {
            yaw -= 360.0;
        } else if (yaw < -180.0) {
            yaw += 360.0;
        }
        return (float) yaw;
    }

    /** Makes the current yaw read 0. */
    public void zeroYaw() {
        zero = simYaw;
    }

    /** Stand-in hook: sets the device's raw yaw reading in degrees. */
    public static void setSimYaw(double degrees) {
        simYaw = degrees;
    }
}
