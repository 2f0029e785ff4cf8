/*
 * Runs the one-cube routine, then grabs a second cube, scores it on the switch and turns toward
 * another.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube2Grp extends CommandGroup {
    public AutoCtrLCube2Grp()
    {
        addSequential (new AutoCtrLCube1SetGrp());
        addSequential (new AutoCtrLCube1PlaceGrp());
        addSequential (new AutoCtrLCube2SetGrp());
        addSequential (new AutoCtrLCube2GetGrp());
    }
}
