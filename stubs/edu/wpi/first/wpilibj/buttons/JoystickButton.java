// Stand-in for WPILib's JoystickButton: a joystick button whose press can start a command.
package edu.wpi.first.wpilibj.buttons;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.command.Command;
import edu.wpi.first.wpilibj.command.Scheduler;

public class JoystickButton {
    private final Joystick m_joystick;
    private final int m_buttonNumber;

    public JoystickButton(Joystick joystick, int buttonNumber) {
        m_joystick = joystick;
        m_buttonNumber = buttonNumber;
    }

    public boolean get() {
        return m_joystick.getRawButton(m_buttonNumber);
    }

    /** Starts the command each time the button goes from released to pressed. */
    public void whenPressed(final Command command) {
        Scheduler.getInstance().addButton(new Runnable() {
            private boolean m_pressedLast = get();

            @Override
            public void run() {
                boolean pressed = get();
                if (pressed && !m_pressedLast) {
                    command.start();
                }
                m_pressedLast = pressed;
            }
        });
    }
}
