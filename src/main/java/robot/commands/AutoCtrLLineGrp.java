package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * DriveAutoLine group
 */
public class AutoCtrLLineGrp extends CommandGroup {
    public AutoCtrLLineGrp()
    {
        // Only the approach runs, so the cube is carried but never ejected.
        addSequential (new AutoCtrLCube1SetGrp());          // perform the basic Cube1 set command to score off initial position
    }
}
