/*
 * Only ejects the held cube, between the right approach and back-off groups.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrRCube1PlaceGrp extends CommandGroup {
    public AutoCtrRCube1PlaceGrp() {
        addSequential(new IntakeEjectCmd());
    }
}
