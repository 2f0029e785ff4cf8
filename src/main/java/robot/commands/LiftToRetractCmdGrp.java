/*
 * Moves the arm and elevator to "Retract" together, with the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToRetractCmdGrp extends CommandGroup {

    public LiftToRetractCmdGrp() {
        addParallel(new armToPosCmd("Retract",0,3,3));
        addSequential(new ElevToPosCmd ("Retract",0,3,3));

    }
}
