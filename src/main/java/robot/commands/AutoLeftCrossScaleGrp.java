package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This establishes and autonomous for crossing the field with the left side to the scale.
 * Assuming that it is the normal setup with our switch closest to our driver's station
 */
public class AutoLeftCrossScaleGrp extends CommandGroup {
   
   public AutoLeftCrossScaleGrp() {
    //Set up lift to posture the high position in advance
      addParallel( new armHoldAtTopCmd( 0, 15 ) );
      
      //Passing turn, timeout only // pEps, iEps
      addSequential( new DriveFwdPidCmd( 229, 1, 5, +0 ) );    //Go to the center of the line (to the switch)
      // The heading given to the next leg must match this turn, or the drive will steer to correct
      // it.
      addSequential( new DrivePointTurnPidCmd( +90, 0, 3 ) ); //aim our way to the line
      
      //lift action for the scale
      addParallel( new AutoCrossDelayLiftGrp() );      //brief delay, lift 
      // The delayed lift runs in parallel, so the lift starts while this leg is already driving.
      addSequential( new DriveFwdPidCmd( 196, 1, 5, +90 ) );
      
      //turn and drop the cube to the scale
      addSequential( new AutoLeftCrossScaleTurnLiftGrp() );                         //turn to the scale and lift
      // Drives 23 forward at heading 0, matching the turn made just before it.
      addSequential( new DriveFwd2Cmd( 23, 0.7, 0, 1.0, 3.0, false, false ) );   //run in
      addSequential( new IntakeEjectCmd() );                                     //releases, stops
      // Brakes only after the eject ends, so the robot may still be rolling while it releases.
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes

      //get back for the cube and go get the next one
      addSequential( new DriveFwd2Cmd( -23, 0.7, 0, 1.0, 3.0, false, false  ) );
      // Stops the back-off before the turn-and-drop group swings the robot.
      addSequential( new DriveBrakeCmd( 3.0 ) );
      
      //Drop the arm and turn to collect
      addSequential( new AutoLeftCrossScaleTurnDropGrp() );

      
   }    //End: Constructor

}    //End: AutoLeftCrossScaleGrp class
