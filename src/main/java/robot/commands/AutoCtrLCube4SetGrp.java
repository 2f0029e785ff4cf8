package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube4SetGrp extends CommandGroup {
    public AutoCtrLCube4SetGrp() {
        // get center of field ready for next center left cube
        addParallel(new LiftToBottomDelayedGrp());   // start moving lift down to bottom of intake level (0.0 pos)
        // The short 3-unit reverse clears the switch before the reversed arc, which is a mirror of
        // the Cube1 arc.
        addSequential(new DriveFwd2Cmd(-3.0, 0.75, 0.0, 1.0, 3.0, false, false)); // back robot away from switch
        // Negative speeds drive this arc backward; the -60 mirrors the forward arc used on
        // approach.
        addSequential(new DriveArcTurnCmd(-0.85,-0.25,0,-60,1,5.0,false,false));  // tight left turn back to straight
        addSequential(new DriveBrakeCmd(3.0));
        addSequential(new DrivePointTurnPidCmd(30.0, 0, 3.0)); // return robot to initial drive towards cube position
    }
}
