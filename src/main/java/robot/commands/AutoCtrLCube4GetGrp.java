package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube4GetGrp extends CommandGroup {
    public AutoCtrLCube4GetGrp() {
        // CenterLeftCubeGet Group - picks up cube, turns, places on switch
        addParallel(new IntakeAutoRetractCmd());
        // Heading 30 matches the 30-degree point turn at the end of AutoCtrLCube4SetGrp.
        addSequential(new DriveFwd2Cmd(30.0, 0.65, 30.0, 1.0, 3.0, false, false)); // drive forward to grab cube
        addSequential(new DriveBrakeCmd(3.0));
        addSequential(new DelayCmd(0.3)); // wait to do next move to allow intake to perform grab
        addSequential(new DriveFwd2Cmd(-30.0, 0.65, 30.0, 1.0, 3.0, false, false)); // drive backward to align cube to
                                                                                     // point turn
        addSequential(new DriveBrakeCmd(3.0));
        // prepare to score!
        addParallel(new armToPosCmd("Switch", 0.0, 3.0, 3.0)); // begin "lifting" cube to switch height after it has
                                                                // been acquired
        // approach switch for scoring
        addSequential(new DrivePointTurnPidCmd(-60.0, 0, 3.0)); // bring robot to align with switch/field
        addSequential(new DriveArcTurnCmd(0.85,0.25,0,-5,1,5.0,false,false));  // tight left turn into switch from last cube turn
	addSequential(new DriveFwd2Cmd(3.0, 0.65, 0.0, 1.0, 3.0, false, false)); // move a bit to switch
        addSequential(new IntakeEjectCmd());
        addSequential(new DriveBrakeCmd(2.0));
        // Added as parallel, so the lift moves while the robot backs away.
        addParallel(new LiftToSwitch4CmdGrp());   // start moving lift down to switch height

        // back away from switch
        addSequential(new DriveFwd2Cmd(-24.0, 0.65, 0.0, 1.0, 3.0, false, false)); // move robot away from switch
        addSequential(new DrivePointTurnPidCmd(45.0, 0, 3.0));

    }
}
