/*
 * Runs LedOnCmd with 999, which takes the LED level from the "LEDS_10_Test_Value" preference.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestLeds extends CommandGroup {

    public TestLeds() {

        addSequential (new LedOnCmd(999,0));

    }
}
