/*
 * Moves the arm and elevator to "Switch2" together, with the elevator move as the sequential step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToSwitch2CmdGrp extends CommandGroup {

    public LiftToSwitch2CmdGrp() {
        addParallel(new armToPosCmd("Switch2",0,3,3));
        addSequential(new ElevToPosCmd ("Switch2",0,3,3));

    }
}
