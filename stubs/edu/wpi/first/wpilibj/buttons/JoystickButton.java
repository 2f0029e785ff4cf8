// Stand-in for WPILib's JoystickButton: a joystick button whose press can start a command.
package edu.wpi.first.wpilibj.buttons;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.command.Command;
import edu.wpi.first.wpilibj.command.Scheduler;

/**
 * Only whenPressed here; WPILib's also has whileHeld, whenReleased and toggles.
 */
public class JoystickButton {
    private final Joystick joystick;
    private final int buttonNumber;

    public JoystickButton(Joystick joystick, int buttonNumber) {
        this.joystick = joystick;
        this.buttonNumber = buttonNumber;
    }

    public boolean get() {
        return joystick.getRawButton(buttonNumber);
    }

    /** Starts the command each time the button goes from released to pressed. */
    public void whenPressed(final Command command) {
        Scheduler.getInstance().addButton(new Runnable() {
            private boolean pressedLast = get();

            @Override
            public void run() {
                boolean pressed = get();
                if (pressed && !pressedLast) {
                    command.start();
                }
                pressedLast = pressed;
            }
        });
    }
}
