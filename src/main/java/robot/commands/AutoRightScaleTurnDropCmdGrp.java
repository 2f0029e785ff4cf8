package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the bottom and turn to collect artifacts
//Assuming you are going into the center of the three cubes

public class AutoRightScaleTurnDropCmdGrp extends CommandGroup {

   /**
    * Turns to -158, not the mirrored -152, and the pickup headings must match it.
    */
   public AutoRightScaleTurnDropCmdGrp() {

      addParallel( new DrivePointTurnPidCmd( -158, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoRightScaleTurnDropCmdGrp class
