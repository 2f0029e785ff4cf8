/*
 * After a 0.3 delay command, moves the arm and elevator to "Switch3" together, with the elevator
 * move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

    public class LiftToSwitch3CmdGrp extends CommandGroup {
        public LiftToSwitch3CmdGrp() {
            addSequential(new DelayCmd(.3));
            addParallel(new armToPosCmd("Switch3",0,3,3));
            addSequential(new ElevToPosCmd ("Switch3",0,3,3));


        }
    }
