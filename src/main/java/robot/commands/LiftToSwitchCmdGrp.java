/*
 * Adds both "Switch" moves in parallel, so neither the arm move nor the elevator move holds back
 * the group's sequence.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class LiftToSwitchCmdGrp extends CommandGroup {

        public LiftToSwitchCmdGrp() {
        addParallel(new armToPosCmd("Switch",0,3,3));
        addParallel(new ElevToPosCmd ("Switch",0,3,3));

    }
}
