// Stand-in for WPILib's DriverStation: holds the game message and joystick values set by the simulation.
package edu.wpi.first.wpilibj;

public class DriverStation {
    private static final int STICKS = 6;
    private static final int AXES = 6;
    private static final int BUTTONS = 32;

    private static final DriverStation instance = new DriverStation();

    private String gameSpecificMessage = "";
    private final double[][] axes = new double[STICKS][AXES];
    private final boolean[][] buttons = new boolean[STICKS][BUTTONS];

    private DriverStation() {
    }

    public static DriverStation getInstance() {
        return instance;
    }

    public String getGameSpecificMessage() {
        return gameSpecificMessage;
    }

    public double getStickAxis(int stick, int axis) {
        return axes[stick][axis];
    }

    /** Buttons are numbered from 1. */
    public boolean getStickButton(int stick, int button) {
        // Button 0 throws ArrayIndexOutOfBounds here; WPILib reports an error and returns false.
        return buttons[stick][button - 1];
    }

    /** Stand-in hook, set by the script. */
    void setGameSpecificMessage(String message) {
        gameSpecificMessage = message;
    }

    /** Stand-in hook, set by the script. */
    void setStickAxis(int stick, int axis, double value) {
        axes[stick][axis] = value;
    }

    /** Stand-in hook: buttons are numbered from 1. */
    void setStickButton(int stick, int button, boolean pressed) {
        buttons[stick][button - 1] = pressed;
    }
}
