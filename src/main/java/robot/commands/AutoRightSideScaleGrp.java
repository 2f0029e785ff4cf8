package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This establishes and autonomous for the right side to the far side of the scale
 * Ensure it ends on the opposite side so that the elevator does is not in the way
 */
public class AutoRightSideScaleGrp extends CommandGroup {
   
   /**
    * Arc powers are mirrored against the left route, but the angles are 32 and 5 here, not 30 and
    * 5.
    */
   public AutoRightSideScaleGrp() {
         //Set up lift to posture the SCALE position in advance
            addParallel( new armToPosCmd( "Scale", 0, 3, 3 ) );
         
         //slightly curve into the line
            addSequential( new DriveArcTurnCmd( 0.85, 0.25, 0.0, 32.0, 1, 5.0, false, false ) );
            // The second arc straightens out before the long drive.
            addSequential( new DriveArcTurnCmd( 0.25, 0.85, 0.0, 5.0, 1, 5.0, false, false ) );
            
         //delay until top, lift to the top command (which immediately throttles up)
            addParallel( new AutoRightSideScaleDelayLiftGrp() );

         // go to the scale
            addSequential( new DriveFwdPidCmd( 256.5, 1, 6.0, +0 ) );    //Go to the center of the line (to the scale)
         
         //lift action for the scale
            addSequential( new AutoRightSideScaleLiftGrp() );                         // turn to the scale and lift
            // Heading -85 is not the mirror of the left's 84, and it follows the -90 turn just
            // before.
            addSequential( new DriveFwd2Cmd( 10, 0.7, -85.0, 1.0, 3.0, false, false  ) );   //run in
            // Eject is parallel; the brake starts at once.
            addParallel( new IntakeEjectCmd() );                         // dump out the cubes, stops it
            // Brakes while the eject is still running.
            addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes

         //get back for the cube and turn to the cube wall
            addSequential( new DriveFwd2Cmd( -10, 0.7, -85.0, 1.0, 3.0, false, false  ) );
            // Stops before the drop group.
            addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
            // Turns to -30 as the arm comes down.
            addSequential( new AutoRightSideScaleDropGrp() );             //Drop the arm and turn to collect
   
   }     //End: Constructor

}        //End: AutoRightSideScaleGrp class
