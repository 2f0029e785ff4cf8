/*
 * Sends the elevator to "Top" as the sequential step while the arm goes to "Bottom" in parallel.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToTopCmdGrp extends CommandGroup {

    public LiftToTopCmdGrp() {
        addParallel(new armToPosCmd("Bottom",0,3,3));
        addSequential(new ElevToPosCmd ("Top",0,3,3));

    }
}
