// Stand-in for WPILib's Joystick: reads its port's axes and buttons from the stand-in Driver Station.
package edu.wpi.first.wpilibj;

public class Joystick {
    private final int port;

    public Joystick(int port) {
        this.port = port;
    }

    public double getX() {
        return DriverStation.getInstance().getStickAxis(port, 0);
    }

    public double getY() {
        return DriverStation.getInstance().getStickAxis(port, 1);
    }

    public double getTwist() {
        return DriverStation.getInstance().getStickAxis(port, 2);
    }

    public double getThrottle() {
        return DriverStation.getInstance().getStickAxis(port, 3);
    }

    /** Buttons are numbered from 1. */
    public boolean getRawButton(int button) {
        return DriverStation.getInstance().getStickButton(port, button);
    }

    public boolean getTrigger() {
        return getRawButton(1);
    }
}
