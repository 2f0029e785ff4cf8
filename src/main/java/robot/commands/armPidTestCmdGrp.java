/*
 * Prints its request message when the group is constructed, not when it runs, and adds one arm
 * move to "Test".
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class armPidTestCmdGrp extends CommandGroup {

    public armPidTestCmdGrp() {
        System.out.println("Arm To Position Cmd Requested!");
        addSequential(new armToPosCmd("Test", 0.6 ,0  ,3));
    }
}
