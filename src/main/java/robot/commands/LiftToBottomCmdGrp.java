/*
 * Moves the arm and elevator to "Bottom" together, with the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToBottomCmdGrp extends CommandGroup {

    public LiftToBottomCmdGrp() {
        addParallel(new armToPosCmd("Bottom",0,3,3));
        addSequential(new ElevToPosCmd ("Bottom",0,3,3));

    }
}
