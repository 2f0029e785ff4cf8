/*
 * Right-side four-cube routine; the grab heading and point turns negate the left one's, 30 and 60
 * degrees.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube4Grp extends CommandGroup {
    public AutoCtrRCube4Grp() {
        addSequential(new AutoCtrRCube1SetGrp());
        addSequential(new AutoCtrRCube1PlaceGrp());
        addSequential(new AutoCtrRCube4SetGrp());
        addSequential(new AutoCtrRCube4GetGrp());

    }
}
