package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the bottom and turn to collect artifacts
 *  Assuming you are going into the center of the three cubes
 */

public class AutoLeftSideScaleDropGrp extends CommandGroup {

   public AutoLeftSideScaleDropGrp() {

      // Turn to +30 runs as the arm drops; the group ends when the lift is down.
      addParallel( new DrivePointTurnPidCmd( +30, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoLeftSideScaleDropGrp class
