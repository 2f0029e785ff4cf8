/*
 * Runs four drive steps in order: a straight drive, an arc turn, a second straight drive, and a
 * final arc turn whose first two speeds are the reverse of the first arc turn's.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestArcTurnCmdGrp extends CommandGroup {
        public TestArcTurnCmdGrp() {
		addSequential (new DriveFwd2Cmd(6.0,    0.8, 0.0, 1, 3.0, false, false));
		addSequential (new DriveArcTurnCmd(0.8,0.2,0.0, 40.0,1,5.0,false,false));
		addSequential (new DriveFwd2Cmd(29.0,    0.8, 40.0, 1, 3.0, false, false));
		addSequential (new DriveArcTurnCmd(0.2, 0.8, 24.0, 5,1,5.0,false,false));
        }
    }
