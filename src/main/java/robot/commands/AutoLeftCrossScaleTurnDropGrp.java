package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the bottom and turn to collect artifacts
 *  Assuming you are going into the center of the three cubes
 */

public class AutoLeftCrossScaleTurnDropGrp extends CommandGroup {

   public AutoLeftCrossScaleTurnDropGrp() {

      // The turn is parallel, so the group's end waits on the lift to the bottom.
      addParallel( new DrivePointTurnPidCmd( -125, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoLeftCrossScaleTurnDropGrp class
