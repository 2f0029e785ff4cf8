/*
 * Drives from the centre to the switch and ejects the cube, then backs off, lowers the lift and
 * turns.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube1Grp extends CommandGroup {
    public AutoCtrLCube1Grp()
    {
        addSequential (new AutoCtrLCube1SetGrp());
        addSequential (new AutoCtrLCube1PlaceGrp());
        addSequential (new AutoCtrLCube2SetGrp());
    }
}
