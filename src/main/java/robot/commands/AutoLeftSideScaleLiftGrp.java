package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the top at the correct position
 */

public class AutoLeftSideScaleLiftGrp extends CommandGroup {

   /**
    * Lift rises in parallel; the turn to +90 ends the group.
    */
   public AutoLeftSideScaleLiftGrp() {

      addParallel( new LiftToScaleCmdGrp() );
      addSequential( new DrivePointTurnPidCmd( +90, 0, 3 ) );
   
   }  //End: Constructor

}  //End: AutoLeftSideScaleLiftGrp class
