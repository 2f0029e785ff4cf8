package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

// Autonomous mode for nothing

public class AutoDoNothingCmdGrp extends CommandGroup {

   /**
    * Adds no commands, so the group has nothing to run and the robot stays still.
    */
   public AutoDoNothingCmdGrp() {

   }  //End: AutoDoNothingCmdGrp constructor

}  //End: AutoDoNothingCmdGrp class
