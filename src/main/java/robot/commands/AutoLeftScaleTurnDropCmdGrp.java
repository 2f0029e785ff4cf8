package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This module will be used to shift the arm to the bottom and turn to collect artifacts
 *  Assuming you are going into the center of the three cubes
 */

public class AutoLeftScaleTurnDropCmdGrp extends CommandGroup {

   public AutoLeftScaleTurnDropCmdGrp() {

      // Heading of 152 is the one the cube pickup drives hold, so both must change together.
      addParallel( new DrivePointTurnPidCmd( 152, 0, 3 ) );
      addSequential( new LiftToBottomCmdGrp() );
      
   }  //End: Constructor

}  //End: AutoLeftScaleTurnDropCmdGrp class
