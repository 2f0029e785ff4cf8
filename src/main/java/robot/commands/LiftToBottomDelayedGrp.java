/*
 * Runs a 0.3 delay command first, then moves the arm and elevator to "Bottom" together, with the
 * elevator move sequential.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToBottomDelayedGrp extends CommandGroup {

    public LiftToBottomDelayedGrp() {
        addSequential(new DelayCmd(.3));
        addParallel(new armToPosCmd("Bottom",0,3,3));
        addSequential(new ElevToPosCmd ("Bottom",0,3,3));

    }
}
