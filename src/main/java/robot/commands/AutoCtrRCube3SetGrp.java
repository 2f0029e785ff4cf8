package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube3SetGrp extends CommandGroup {
    public AutoCtrRCube3SetGrp() {
        // Running in parallel, so the lift moves while driving.
        addParallel        (new LiftToSwitch3CmdGrp());   // start moving lift down to switch height
        addSequential      (new DriveFwd2Cmd         (-40.0,0.75,   0.0,      1.0, 3.0,    false,  false) ); // back robot away from switch
        addSequential      (new DriveBrakeCmd        (3.0));
        addSequential      (new DrivePointTurnPidCmd (-50.0, 0, 3.0));       // turn toward center of field 
    }
}
