/*
 * Right-side two-cube routine; its turn and grab headings are the left routine's angles negated.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube2Grp extends CommandGroup {
    public AutoCtrRCube2Grp() {
        addSequential(new AutoCtrRCube1SetGrp());
        addSequential(new AutoCtrRCube1PlaceGrp());

        addSequential(new AutoCtrRCube2SetGrp());
        addSequential(new AutoCtrRCube2GetGrp());
    }
}
