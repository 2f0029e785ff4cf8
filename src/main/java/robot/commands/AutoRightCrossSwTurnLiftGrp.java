package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the top while operating at the correct position

public class AutoRightCrossSwTurnLiftGrp extends CommandGroup {

   public AutoRightCrossSwTurnLiftGrp() {

      // Group end waits on the lift, not on this turn.
      addParallel( new DrivePointTurnPidCmd( -150, 0, 3 ) );
      addSequential( new LiftToSwitch2CmdGrp() );
   
   }  //End: Constructor

}  //End: AutoRightCrossSwTurnLiftGrp class
