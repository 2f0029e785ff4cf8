package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube1SetGrp extends CommandGroup {
    public AutoCtrRCube1SetGrp() {
        // begin lifting to switch height in parallel with driving
        addParallel(new armToPosCmd("Switch", 0.0, 3.0, 3.0)); // begin "lifting" cube to switch height
        // Positive turn values mirror the negative ones in AutoCtrLCube1SetGrp.
        addSequential(new DriveArcTurnCmd(0.85,0.25,0,48,1,5.0,false,false));  // right arc turning for after first minor turn
        addSequential(new DriveArcTurnCmd(0.25,0.85,0,5,1,5.0,false,false));  // right arc turning tight to square off with switch
        // This 25-unit drive replaces the 16-unit drive on the left side, because the right-side
        // arcs end at a different distance.
        addSequential(new DriveFwd2Cmd(25.0, 0.7, 0.0, 1.0, 3.0, false, false)); // drive into switch
        addSequential(new DriveBrakeCmd(3.0));

    }
}
