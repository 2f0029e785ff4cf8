/*
 * Runs a single DriveFwdCmd with thirteen arguments laid out in columns; the group has no other
 * step.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestFwdCmdGrp extends CommandGroup {

  public TestFwdCmdGrp() {
    addSequential(new DriveFwdCmd(48,                              0.35,            0.35,      -.05, .05,            -0.2,     3.0,        3,         .05, .20,                 5.0,                  1,                    0.0));
    }
}
