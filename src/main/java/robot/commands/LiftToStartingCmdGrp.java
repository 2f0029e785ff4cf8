/*
 * Moves the arm and elevator to "Start" together, with the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToStartingCmdGrp extends CommandGroup {

    public LiftToStartingCmdGrp() {
        addParallel(new armToPosCmd("Start",0,3,3));
        addSequential(new ElevToPosCmd ("Start",0,3,3));

    }
}
