/*
 * Runs a single DriveFwd2Cmd with 18.0 and 0.7 as its first two arguments.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestLeftSwCmdGrp extends CommandGroup {
	public TestLeftSwCmdGrp() {
		addSequential(new DriveFwd2Cmd(18.0,    0.7, 0.0, 1, 3.0, false,false));
	}
}
