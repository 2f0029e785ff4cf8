package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This module will be used to shift the arm to the bottom and turn to collect artifacts
//Assuming you are going into the center of the three cubes

public class AutoRightSideScaleDropGrp extends CommandGroup {

   /**
    * Mirror turn to -30 while the arm lowers.
    */
   public AutoRightSideScaleDropGrp() {

      addParallel( new DrivePointTurnPidCmd( -30, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoRightSideScaleDropGrp class
