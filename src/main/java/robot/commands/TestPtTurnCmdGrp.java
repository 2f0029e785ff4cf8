/*
 * Runs a point turn given 30.0, then a 4.0 delay command, then the same turn given -30.0, all in
 * sequence.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestPtTurnCmdGrp extends CommandGroup {

  public TestPtTurnCmdGrp() {
      addSequential(new DrivePointTurnCmd(30.0,   0.40, 8.2, 0.0));
      addSequential(new DelayCmd(4.0));
      addSequential(new DrivePointTurnCmd(-30.0,   0.40, 8.2, 0.0));
  }
}
