/*
 * After a 0.3 delay command, moves the arm and elevator to their "Bottom" positions together, with
 * the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

    public class LiftToSwitch4CmdGrp extends CommandGroup {
        public LiftToSwitch4CmdGrp() {
            addSequential(new DelayCmd(.3));
            addParallel(new armToPosCmd("Bottom",0,3,3));
            addSequential(new ElevToPosCmd ("Bottom",0,3,3));

        }
    }
