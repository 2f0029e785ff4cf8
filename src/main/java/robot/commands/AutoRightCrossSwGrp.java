package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * Right Cross Switch
 * If in the right side, cross the position from the perspective of the board so we get control over the cube.
 * Not very interesting, and could ought to use some pivoting to see if it can cross.
 * This also includes the method for actually dropping a cube into the switch
 */
public class AutoRightCrossSwGrp extends CommandGroup {

   public AutoRightCrossSwGrp() {
      
      //Drive up to the switch to the required position
      addSequential( new DriveFwdPidCmd( 234, 1, 5, +0 ) );
      
      //Passing turn, timeout only // pEps, iEps
      addSequential( new DrivePointTurnPidCmd( -90, 0, 3 ) );
      // Distance differs from the left mirror (135.5 against 138).
      addSequential( new DriveFwdPidCmd( 135.5, 1, 5, -90 ) );
      // Turns to -150 to match the run-in heading.
      addSequential( new AutoRightCrossSwTurnLiftGrp() );          // turn and lift
      // The heading matches the turn made just before.
      addSequential( new DriveFwd2Cmd( 7, 0.7, -150.0, 1.0, 3.0, false, false ) );   //run in
     
      //turn and drop the cube to the switch
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // Ejects only once the robot has been braked.
      addSequential( new IntakeEjectCmd() );      //eject the cubes, stops
      // Backs off 18 at the same -150 heading.
      addSequential( new DriveFwd2Cmd( -18, 0.7, -150.0, 1.0, 3.0, false, false ) );      // back out of the switch
      // Stops before the arm comes down.
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // The arm drops with no turn, unlike the left version.
      addSequential( new AutoRightCrossSwTurnDropGrp() );          // bring arm to the ground ready for more
      
   }  //End: AutoRightCrossSwGrp Constructor
   
}   //End: AutoRightCrossSwGrp class
