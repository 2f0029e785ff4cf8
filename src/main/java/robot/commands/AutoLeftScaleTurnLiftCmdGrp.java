package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the top while operating at the correct position
 */

public class AutoLeftScaleTurnLiftCmdGrp extends CommandGroup {

   public AutoLeftScaleTurnLiftCmdGrp() {

      // Lift runs in parallel while the turn decides when the group ends.
      addParallel( new LiftToScaleCmdGrp() );
      // Must match the 35 heading of the run-in that follows.
      addSequential( new DrivePointTurnPidCmd( +35, 0, 3 ) );
   
   }  //End: Constructor

}  //End: AutoLeftScaleTurnLiftCmdGrp class
