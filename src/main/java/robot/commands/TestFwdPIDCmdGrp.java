/*
 * Runs one DriveFwdPidCmd with 999.0 as its first argument and 10.0 as its third.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

public class TestFwdPIDCmdGrp extends CommandGroup {

  public TestFwdPIDCmdGrp() {
         addSequential (new DriveFwdPidCmd(999.0,  0,10.0,0.0));
  }
}//endClass
