package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube2SetGrp extends CommandGroup {
    public AutoCtrRCube2SetGrp() {
        // The parallel lift descent overlaps with backing away and turning.
        addParallel (new LiftToBottomDelayedGrp());  // bring lift to down before getting next cube
        addSequential(new DriveFwd2Cmd(-24.0, 0.65, 0.0, 1.0, 3.0, false, false)); // back robot away from switch
        addSequential(new DriveBrakeCmd(3.0));
        addSequential(new DrivePointTurnPidCmd(-47.0, 0, 3.0)); // turn toward center of field
    }
}
