package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/*
 * This establishes and autonomous for the right side to the scale
 * Assuming that it is the normal setup with our switch closest to our driver's station
 */

public class AutoRightScaleCmdGrp extends CommandGroup {
   
   public AutoRightScaleCmdGrp() {
      //Set up lift for the scale in advance
         addParallel( new AutoScaleDelayLiftGrp() );
      
      //Passing turn, timeout only // pEps, iEps
         addSequential( new DriveFwdPidCmd( 259.5, 1, 5, +0 ) );
         // Turns to -35 as the lift rises.
         addSequential( new AutoRightScaleTurnLiftCmdGrp() );      //turn to the scale and lift
         // The -35 heading matches the turn.
         addSequential( new DriveFwd2Cmd( 18, 0.7, -35.0, 1.0, 3.0, false, false ) );   //run in
         // Eject is parallel, so the brake starts at once.
         addParallel( new IntakeEjectCmd() );   //ejects, stops
         addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
         
      //get back for the cube and turn to the cube wall
         addSequential( new DriveFwd2Cmd( -18, 0.7, -35.0, 1.0, 3.0, false, false ) );   //back off
         // Stops before the turn to the cube wall.
         addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
         // Ends facing -158, the heading the pickup drives use.
         addSequential( new AutoRightScaleTurnDropCmdGrp() );
         
      //pick up the cubes and return
         addParallel( new IntakeAutoRetractCmd() );   
         // Drives at -158 with the intake running in parallel.
         addSequential( new DriveFwd2Cmd( 38, 0.65, -152.0, 1.0, 3.0, false, false  ) );   //go at them
         addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
         // Pause of 0.3 gives time to gather cubes.
         addSequential( new DelayCmd( 0.3 ) );   //give it some time to gather one or both cubes 
         // Backs off the same 38 it drove in.
         addSequential( new DriveFwd2Cmd( -38, 0.65, -152.0, 1.0, 3.0, false, false  ) );   //back off
         // Final stop of the routine.
         addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
            
   }    //End: Constructor

}    //End: AutoRightScaleCmdGrp class
