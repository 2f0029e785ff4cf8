package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This establishes and autonomous for crossing the field with the right side to the scale.
 * Assuming that it is the normal setup with our switch closest to our driver's station
 */

public class AutoRightCrossScaleGrp extends CommandGroup {
   
   /**
    * Mirror of the left cross-scale route, with signs flipped.
    */
   public AutoRightCrossScaleGrp() {
         //Set up lift to posture the high position in advance
            addParallel( new armHoldAtTopCmd( 0, 15 ) );
         
         //Passing turn, timeout only // pEps, iEps
            addSequential( new DriveFwdPidCmd( 229, 1, 5, +0 ) );    //Go to the center of the line (to the switch)
            // Turning -90 mirrors the +90 turn on the left route.
            addSequential( new DrivePointTurnPidCmd( -90, 0, 3 ) ); //aim our way to the line
         
         //lift action for the scale
            addParallel( new AutoCrossDelayLiftGrp() );      //brief delay, lift 
            // The lift runs in parallel and the leg keeps the -90 heading.
            addSequential( new DriveFwdPidCmd( 196, 1, 5, -90 ) ); 
            
         //turn and drop the cube to the scale
            addSequential( new AutoRightCrossScaleTurnLiftGrp() );                         //turn to the scale and lift
            // The run-in at heading 0 matches the turn-and-lift group.
            addSequential( new DriveFwd2Cmd( 23, 0.7, 0, 1.0, 3.0, false, false ) );   //run in
            addSequential( new IntakeEjectCmd() );                                     //releases, stops
            // Brakes after the eject has finished.
            addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
            
         //get back for the cube and go get the next one
            addSequential( new DriveFwd2Cmd( -23, 0.7, 0, 1.0, 3.0, false, false ) );
            // Stops before the turn-and-drop group.
            addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes         
            
      //Drop the arm and turn to collect
            addSequential( new AutoRightCrossScaleTurnDropGrp() );                                      
      
   }    //End: Constructor

}    //End: AutoRightCrossScaleGrp class
