/*
 * Runs one DriveFwd2Cmd with zero as its first three arguments, then a DriveBrakeCmd given 3.0.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestFwd2CmdGrp extends CommandGroup {

  public TestFwd2CmdGrp() {

      addSequential (new DriveFwd2Cmd(0.0,    0.0, 0.0, 1, 3.0, false, false));
      addSequential (new DriveBrakeCmd(3.0));

    }
}
