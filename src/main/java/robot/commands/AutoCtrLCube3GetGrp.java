package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube3GetGrp extends CommandGroup {
    public AutoCtrLCube3GetGrp() {
       addParallel        (new IntakeAutoRetractCmd());
       // The 45 matches the heading left by AutoCtrLCube3SetGrp, which turns to 48.
       addSequential      (new DriveFwd2Cmd    (36.0,  0.7,  45.0,       1.0, 3.0,         false,  false));   // drive forward to grab cube
       addSequential      (new DriveBrakeCmd       (3.0));
       addSequential      (new DelayCmd  (0.3));
       // Hold runs in parallel to keep the cube gripped while the robot reverses.
       addParallel        (new IntakeHoldCmd());
       addSequential      (new DriveFwd2Cmd    (-20.0,0.7,  45.0,       1.0, 3.0,         false,  false));   // drive backward to align cube to point turn 
       addSequential      (new DriveBrakeCmd       (3.0));      
       // prepare to score! - same motions as CenterLeftCube2
       addParallel        (new armToPosCmd     ("Switch", 0.0,3.0,3.0)); // begin "lifting" cube to switch height after it has been acquired
       // align - (should already be aligned because cube was grabbed with 45degree turn)
       addSequential      (new DrivePointTurnPidCmd (0.0, 0, 3.0));    // bring robot back to align with switch/field
       // approach switch for scoring
       addSequential      (new DriveFwd2Cmd    ( 20.0,0.75,  0.0,       1.0, 3.0,         false,  false));   // forward to switch
       addSequential      (new IntakeEjectCmd());
    }
}
