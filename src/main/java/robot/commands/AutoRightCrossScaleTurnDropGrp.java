package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the bottom and turn to collect artifacts
 *  Assuming you are going into the center of the three cubes
 */

public class AutoRightCrossScaleTurnDropGrp extends CommandGroup {

   /**
    * Mirror of the left version: +125 here against -125 there.
    */
   public AutoRightCrossScaleTurnDropGrp() {

      addParallel( new DrivePointTurnPidCmd( +125, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoRightCrossScaleTurnDropGrp
