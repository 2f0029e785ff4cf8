/*
 * Right-side three-cube routine: it scores, backs away, turns -50 degrees, then grabs and scores a
 * second cube.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube3Grp extends CommandGroup {
    public AutoCtrRCube3Grp ()
    {
        addSequential (new AutoCtrRCube1SetGrp());
        addSequential (new AutoCtrRCube1PlaceGrp());
        addSequential (new AutoCtrRCube3SetGrp());
        addSequential (new AutoCtrRCube3GetGrp());
    }
}
