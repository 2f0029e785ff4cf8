/*
 * Sends one LED command and finishes after a single execute pass, because isFinished always
 * returns true.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class LedOnCmd extends Command {
    private double m_value;
    private double m_TO;

    public LedOnCmd(double value, double TO) {
        m_value = value;
        m_TO = TO;
        requires(Robot.lEDSubSys);
    }

    protected void initialize() {
        System.out.println("LedOnCmd Init value = " + m_value);
    }

    @Override
    protected void execute() {
        // The value selects the action by exact double equality: 0.99 turns the LEDs off, 999.0
        // reads the level from preferences, and any other value is sent as the level.
        if (m_value == 0.99) {
           Robot.lEDSubSys.ledsOff();
           System.out.println("Sending LEDS OFF cmd value = " + m_value);
       }
       else if(m_value == 999.0) {
            // If the preference key is absent, getDouble returns its default, so 999.0 itself is
            // sent as the level.
            double level = Robot.prefs.getDouble("LEDS_10_Test_Value", m_value);
            System.out.println("Sending TEST LEDS ON cmd value = " + level);
            System.out.println("Sending LEDS ON cmd value = " + level);
            Robot.lEDSubSys.ledsOn(level);
       }
       else{
          System.out.println("Sending LEDS ON cmd value = " +  m_value);
          Robot.lEDSubSys.ledsOn(m_value);
          }
    }
    
    @Override
    protected boolean isFinished() {
        return true;
    }

    @Override
    protected void end()      { System.out.println("LEDS ON cmd Ending !"); }
    
    protected void interrupted()
    { end(); }
}
