package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube3SetGrp extends CommandGroup {
    public AutoCtrLCube3SetGrp() {
        // Added as parallel, so the lift moves while the robot backs away and turns.
        addParallel (new LiftToSwitch3CmdGrp());                        // start moving lift down to switch height
        addSequential(new DriveFwd2Cmd(-40.0, 0.75, 0.0, 1.0, 3.0, false, false)); // back robot away from switch
        addSequential(new DriveBrakeCmd(3.0));
        addSequential(new DrivePointTurnPidCmd(48.0, 0, 3.0)); // turn toward center of field
    }
}
