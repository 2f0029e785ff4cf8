package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube1SetGrp extends CommandGroup {
    public AutoCtrLCube1SetGrp() {
       super();
        // Added as parallel, so the arm moves while the following drive steps run.
        addParallel(new armToPosCmd("Switch", 0.0, 3.0, 3.0)); // begin "lifting" cube to switch height
        // The sign of the fourth value sets the turn direction; the right-side mirror uses
        // positive values.
        addSequential(new DriveArcTurnCmd(0.25,0.85,0,-50,1,5.0,false,false));  // left arc turn
        addSequential(new DriveArcTurnCmd(0.85,0.25,0,-5,1,5.0,false,false));  // right arc turn
        addSequential(new DriveFwd2Cmd(16.0, 0.6, 0.0, 1.0, 3.0, false, false));  // drive forward acurate to switch
        addSequential(new DriveBrakeCmd(3.0));
    }
}
