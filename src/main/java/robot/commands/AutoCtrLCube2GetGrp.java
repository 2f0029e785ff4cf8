package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube2GetGrp extends CommandGroup {
    public AutoCtrLCube2GetGrp() {
        // CenterLeftCubeGet Group - picks up cube, turns, places on switch
        addParallel(new IntakeAutoRetractCmd());
        // The 47 here matches the 47-degree turn in AutoCtrLCube2SetGrp, so the drive holds that
        // heading while approaching the cube.
        addSequential(new DriveFwd2Cmd(38.0, 0.65, 47.0, 1.0, 3.0, false, false)); // drive forward to grab cube
        addSequential(new DriveBrakeCmd(3.0));
        // The short pause gives the intake time to grip before the robot reverses.
        addSequential(new DelayCmd(0.3));
        // Reversing along the same 47-degree heading returns the robot to the point where the turn
        // was made.
        addSequential(new DriveFwd2Cmd(-38.0, 0.65, 47.0, 1.0, 3.0, false, false)); // drive backward to align cube to
                                                                                     // point turn
        addSequential(new DriveBrakeCmd(3.0));
        // prepare to score!
        addParallel(new armToPosCmd("Switch", 0.0, 3.0, 3.0)); // begin "lifting" cube to switch height after it has
                                                               // been acquired
        // align - (should already be aligned because cube was grabbed with 47degree
        // turn)
        addSequential(new DrivePointTurnPidCmd(0.0, 0, 3.0)); // bring robot back to align with switch/field
        // approach switch for scoring
        addSequential(new DriveFwd2Cmd(24.0, 0.65, 0.0, 1.0, 3.0, false, false)); // forward to switch
        // Braking before the eject keeps the cube from being thrown while the robot is still
        // moving.
        addSequential(new DriveBrakeCmd(3.0));
        addSequential(new IntakeEjectCmd());
        // add cube back into stack
        addParallel(new armToPosCmd("Bottom", 0.0, 3.0, 3.0));
        // move to center of field (away from all switches)
        addSequential(new DriveFwd2Cmd(-24.0, 0.65, 0.0, 1.0, 3.0, false, false)); // move robot to center of field
        // get last cube
        addSequential(new DrivePointTurnPidCmd(45.0, 0, 3.0)); // turn toward cube

    }
}
