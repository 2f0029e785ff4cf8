package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the top while operating at the correct position
 */

public class AutoLeftCrossScaleTurnLiftGrp extends CommandGroup {

   public AutoLeftCrossScaleTurnLiftGrp() {

      // Faces heading 0 while the lift rises, and the group finishes when the lift group does.
      addParallel( new DrivePointTurnPidCmd( 0, 0, 3 ) );
      addSequential( new LiftToScaleCmdGrp() );
   
   }  //End: Constructor

}  //End: AutoLeftCrossScaleTurnLiftGrp class
