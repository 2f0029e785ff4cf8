package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the bottom and turn to collect artifacts

public class AutoLeftCrossSwTurnDropGrp extends CommandGroup {

   public AutoLeftCrossSwTurnDropGrp() {

      // Turn runs in parallel, so the group ends on the lift, not the turn.
      addParallel( new DrivePointTurnPidCmd( 90, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoLeftCrossSwTurnDropGrp class
