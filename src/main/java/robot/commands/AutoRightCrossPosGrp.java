package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * Right Cross Position
 * If in the right side, cross the position from the perspective of the board so we get control over the cube.
 * Not very interesting, and could ought to use some pivoting to see if it can cross.
 */
public class AutoRightCrossPosGrp extends CommandGroup {

   public AutoRightCrossPosGrp() {
      //Passing turn, timeout only // pEps, iEps
            
      addSequential( new DriveFwdPidCmd( 226, 1, 5, +0 ) );
      // Mirror of the left route: negative headings turn the other way.
      addSequential( new DrivePointTurnPidCmd( -90, 0, 3 ) );
      // The leg keeps -90 to match the turn.
      addSequential( new DriveFwdPidCmd( 125, 1, 5, -90 ) );
      
      
   }  //End: AutoRightCrossPosGrp Constructor
   
}   //End: AutoRightCrossPosGrp class
