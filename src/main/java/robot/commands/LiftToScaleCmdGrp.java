/*
 * Moves the arm and elevator to "Scale" together, with the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToScaleCmdGrp extends CommandGroup {

    public LiftToScaleCmdGrp() {
        addParallel(new armToPosCmd("Scale",0,3,3));
        addSequential(new ElevToPosCmd ("Scale",0,3,3));

    }
}
