/*
 * Starts the arm toward "Switch" in parallel, then runs two arc turns with swapped speeds and a
 * short straight drive, and ejects. It then backs up with a -21 PID drive and lowers the lift
 * alongside a -55 point turn.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestRightSwCmdGrp extends CommandGroup {
	public TestRightSwCmdGrp() {
		addParallel(new armToPosCmd("Switch",0,3,3));
                addSequential(new DriveArcTurnCmd(0.85,0.25,0.0,53.0, 1, 5.0,false,false));
		addSequential(new DriveArcTurnCmd(0.25,0.85,0.0,5.0,1,5.0,false,false));
                addSequential(new DriveFwd2Cmd(6.0, 0.7, 0.0, 1, 3.0, false,false));
                addSequential(new IntakeEjectCmd());
                addSequential(new DriveFwdPidCmd(-21,1,5,0));
                addParallel(new LiftToBottomCmdGrp());
                addSequential(new DrivePointTurnPidCmd(-55,0,3));
        }
}
