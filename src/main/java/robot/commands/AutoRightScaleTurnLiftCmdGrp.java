package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the top while operating at the correct position

public class AutoRightScaleTurnLiftCmdGrp extends CommandGroup {

   /**
    * Lift runs in parallel; the turn ends the group.
    */
   public AutoRightScaleTurnLiftCmdGrp() {

      addParallel( new LiftToScaleCmdGrp() );
      // Must match the -35 run-in heading.
      addSequential( new DrivePointTurnPidCmd( -35, 0, 3 ) );
   
   }  //End: Constructor

}  //End: AutoRightScaleTurnLiftCmdGrp class
