package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the top at the correct position
 */

public class AutoRightSideScaleLiftGrp extends CommandGroup {

   /**
    * Lift rises in parallel; the turn ends the group.
    */
   public AutoRightSideScaleLiftGrp() {

      addParallel( new LiftToScaleCmdGrp() );
      addSequential( new DrivePointTurnPidCmd( -90, 0, 3 ) );
   
   }  //End: Constructor

}  //End: AutoRightSideScaleLiftGrp class
