package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube3GetGrp extends CommandGroup {
    public AutoCtrRCube3GetGrp() {
       addParallel        (new IntakeAutoRetractCmd());
       // The -50 matches the heading left by AutoCtrRCube3SetGrp.
       addSequential      (new DriveFwd2Cmd    (46.0,  0.7, -50.0,       1.0, 3.0,         false,  false));   // drive forward to grab cube
       addSequential      (new DriveBrakeCmd       (3.0));
       addSequential      (new DelayCmd  (0.3));
       // Hold keeps the cube gripped during the reverse.
       addParallel        (new IntakeHoldCmd());
       addSequential      (new DriveFwd2Cmd    (-40.0, 0.7, -50.0,       1.0, 3.0,         false,  false));   // drive backward to align cube to point turn 
       addSequential      (new DriveBrakeCmd       (3.0));      
       // prepare to score! - same motions as CenterLeftCube2
       addParallel        (new armToPosCmd     ("Switch", 0.0,3.0,3.0)); // begin "lifting" cube to switch height after it has been acquired
       // align - (should already be aligned because cube was grabbed with 50degree turn)
       addSequential      (new DrivePointTurnPidCmd (0.0, 0, 3.0));    // bring robot back to align with switch/field
       // approach switch for scoring
       addSequential      (new DriveFwd2Cmd    ( 28.0,0.75,  0.0,       1.0, 3.0,         false,  false));   // forward to switch
       addSequential      (new IntakeEjectCmd());
    }
}
