/*
 * Moves the arm and elevator to "Climb" together, with the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToClimbCmdGrp extends CommandGroup {

    public LiftToClimbCmdGrp() {
        addParallel(new armToPosCmd("Climb",0,3,3));
        addSequential(new ElevToPosCmd ("Climb",0,3,3));

    }
}
