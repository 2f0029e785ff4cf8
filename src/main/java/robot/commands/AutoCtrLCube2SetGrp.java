package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube2SetGrp extends CommandGroup {
    public AutoCtrLCube2SetGrp() {
        // Added as parallel, so lowering the lift overlaps with backing away and turning.
        addParallel(new LiftToBottomDelayedGrp());   // start moving lift down to bottom of cube stack
        addSequential(new DriveFwd2Cmd(-28.0, 0.65, 0.0, 1.0, 3.0, false, false)); // back robot away from switch
        addSequential(new DriveBrakeCmd(3.0));
        // The get group that follows drives at this same 47-degree heading.
        addSequential(new DrivePointTurnPidCmd(47.0, 0, 3.0)); // turn toward center of field
    }
}
