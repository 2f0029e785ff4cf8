package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This establishes and autonomous for the left side to the far side of the scale
 * Ensure it ends on the opposite side so that the elevator does is not in the way
 */

public class AutoLeftSideScaleGrp extends CommandGroup {
   
   public AutoLeftSideScaleGrp() {
      //Set up lift to posture the SCALE position in advance
      addParallel( new armToPosCmd( "Scale", 0, 3, 3 ) );
      
      //slightly curve into the line
      addSequential( new DriveArcTurnCmd( 0.25, 0.85, 0.0, -30.0, 1, 5.0, false, false ) );
      // Second arc of a pair that curves out and back before the straight run.
      addSequential( new DriveArcTurnCmd( 0.85, 0.25, 0.0, -5.0, 1, 5.0, false, false ) );
      
      //delay until top, lift to the top command (which immediately throttles up)
      addParallel( new AutoLeftSideScaleDelayLiftGrp() );

      // go to the scale
      addSequential( new DriveFwdPidCmd( 256.5, 1, 6, +0 ) );    //Go to the center of the line (to the scale)
      
      //lift action for the scale
      addSequential( new AutoLeftSideScaleLiftGrp() );                            // turn to the scale and lift
      // The run-in at 84 follows the turn to +90 just made.
      addSequential( new DriveFwd2Cmd( 10, 0.7, 84.0, 1.0, 3.0, false, false  ) );   //run in
      // Eject is parallel, so the brake begins at once.
      addParallel( new IntakeEjectCmd() );                         // dump out the cubes, stops it
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes

      //get back for the cube and turn to the cube wall
      addSequential( new DriveFwd2Cmd( -10, 0.7, 84.0, 1.0, 3.0, false, false  ) );
      // Stops before the turn-and-drop that follows.
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // Ends at +30 with the arm lowered for collection.
      addSequential( new AutoLeftSideScaleDropGrp() );      //Drop the arm and turn to collect
   
   }     //End: Constructor

}        //End: AutoLeftSideScaleGrp class
