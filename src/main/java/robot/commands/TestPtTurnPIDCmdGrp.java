/*
 * Runs one DrivePointTurnPidCmd with 999.0 as its first argument and 6.0 as its third.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestPtTurnPIDCmdGrp extends CommandGroup {

    public TestPtTurnPIDCmdGrp() {
        addSequential(new DrivePointTurnPidCmd(999.0,0,6.0));
    }
}
