package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the top while operating at the correct position

public class AutoRightCrossScaleTurnLiftGrp extends CommandGroup {

   public AutoRightCrossScaleTurnLiftGrp() {

      // The lift group decides when this group ends.
      addParallel( new DrivePointTurnPidCmd( 0, 0, 3 ) );
      addSequential( new LiftToScaleCmdGrp() );
   
   }  //End: Constructor

}  //End: AutoRightCrossScaleTurnLiftGrp class
