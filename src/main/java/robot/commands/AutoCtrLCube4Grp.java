/*
 * Scores the first cube, arcs back and turns 30 degrees, then grabs a second cube and scores it.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube4Grp extends CommandGroup {
    public AutoCtrLCube4Grp() {
        addSequential(new AutoCtrLCube1SetGrp());
        addSequential(new AutoCtrLCube1PlaceGrp());
        addSequential(new AutoCtrLCube4SetGrp());
        addSequential(new AutoCtrLCube4GetGrp());
    }
}
