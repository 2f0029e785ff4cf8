package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * Left Cross Switch
 * If in the left side, cross the position from the perspective of the board so we get control over the cube.
 * Not very interesting, and could ought to use some pivoting to see if it can cross.
 * This also includes the method for actually dropping a cube into the switch
 */
public class AutoLeftCrossSwGrp extends CommandGroup {

   public AutoLeftCrossSwGrp() {
      
      //Drive up to the switch to the required position
      addSequential( new DriveFwdPidCmd( 234, 1, 5, +0 ) );
      
      //Passing turn, timeout only // pEps, iEps
      addSequential( new DrivePointTurnPidCmd( +90, 0, 3 ) );
      // Holds the +90 heading given by the previous turn for this second leg.
      addSequential( new DriveFwdPidCmd( 138, 1, 5, +90 ) );      // go to the end of the switch line
      // Heading must reach 150 here, since the run-in steers to 150.
      addSequential( new AutoLeftCrossSwTurnLiftGrp() );          // turn and lift
      // Sharing the 150 heading means no steering jerk right after the turn.
      addSequential( new DriveFwd2Cmd( 7, 0.7, 150, 1.0, 3.0, false, false ) );   //run in
     
      //turn and drop the cube to the switch
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // Ejects only after the brake has run, so the robot is stopped at release.
      addSequential( new IntakeEjectCmd() );      //eject the cubes, stops
      // Backs out 18, further than the 7 of the run-in, to clear the switch.
      addSequential( new DriveFwd2Cmd( -18, 0.7, 150, 1.0, 3.0, false, false ) );      // back out of the switch
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // Turns to 90 as the arm drops, ready for the next cube.
      addSequential( new AutoLeftCrossSwTurnDropGrp() );          // bring arm to the ground ready for more
      
   }  //End: AutoLeftCrossSwGrp Constructor
   
}   //End: AutoLeftCrossSwGrp class
