/*
 * Command group that adds no commands, so it has nothing to run.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class CommandGroup1 extends CommandGroup {
}
