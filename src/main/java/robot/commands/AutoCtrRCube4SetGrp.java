package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube4SetGrp extends CommandGroup {
    public AutoCtrRCube4SetGrp() {
        // get center of field ready for next center right cube
        addParallel(new LiftToBottomDelayedGrp());   // start moving lift down to bottom of intake level (0.0 pos)
        // The short reverse clears the switch before the reversed arc.
        addSequential(new DriveFwd2Cmd(-3.0, 0.75, 0.0, 1.0, 3.0, false, false)); // back robot away from switch
        // Negative speeds drive this arc backward; 60 mirrors the -60 on the left side.
        addSequential(new DriveArcTurnCmd(-0.25,-0.85,0,60,1,5.0,false,false));  // tight right turn back to straight
        addSequential(new DriveBrakeCmd(3.0));
        addSequential(new DrivePointTurnPidCmd(-30.0, 0, 3.0)); // return robot to initial drive towards cube position
    }
}
