package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * Left Cross Position
 * If in the left side, cross the position from the perspective of the board so we get control over the cube.
 * Not very interesting, and could ought to use some pivoting to see if it can cross.
 */
public class AutoLeftCrossPosGrp extends CommandGroup {

   public AutoLeftCrossPosGrp() {
      //Passing turn, timeout only // pEps, iEps
            
      addSequential( new DriveFwdPidCmd( 226, 1, 5, +0 ) );
      // Turning in place to +90 before the second leg, which then keeps the +90 heading.
      addSequential( new DrivePointTurnPidCmd( +90, 0, 3 ) );
      addSequential( new DriveFwdPidCmd( 125, 1, 5, +90 ) );
      
      
   }  //End: AutoLeftCrossPosGrp Constructor
   
}   //End: AutoLeftCrossPosGrp class
