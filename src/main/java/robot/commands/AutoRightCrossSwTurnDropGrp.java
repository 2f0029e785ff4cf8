package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the bottom

public class AutoRightCrossSwTurnDropGrp extends CommandGroup {

   public AutoRightCrossSwTurnDropGrp() {

      // Unlike the left mirror, no turn runs alongside the lift.
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoRightCrossSwTurnDropGrp class
