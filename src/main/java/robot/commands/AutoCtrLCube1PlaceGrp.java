/*
 * Only ejects the held cube, between the approach and back-off groups.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class AutoCtrLCube1PlaceGrp extends CommandGroup {
    public AutoCtrLCube1PlaceGrp() {
        addSequential(new IntakeEjectCmd());
    }

}
