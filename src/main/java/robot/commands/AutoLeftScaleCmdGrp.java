package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * This establishes and autonomous for the left side to the scale
 * Assuming that it is the normal setup with our switch closest to our driver's station
 */
public class AutoLeftScaleCmdGrp extends CommandGroup {
   
   public AutoLeftScaleCmdGrp() {

      //Set up lift for the scale in advance
      addParallel( new AutoScaleDelayLiftGrp() );
      
      //Passing turn, timeout only // pEps, iEps
      addSequential( new DriveFwdPidCmd( 259.5, 1, 5, +0 ) );     //go to the scale
      // Lift and turn to +35 both happen here, before the run-in at 35.
      addSequential( new AutoLeftScaleTurnLiftCmdGrp() );       //turn to the scale and lift
      // The heading of 35 matches the turn just made.
      addSequential( new DriveFwd2Cmd( 18, 0.7, 35.0, 1.0, 3.0, false, false ) );   //run in and deliver (headed directly for the scale)
      // Eject is parallel, so braking begins at once and does not wait for the release.
      addParallel( new IntakeEjectCmd() );                      //ejects, stops
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes

      //get back for the cube and turn to the cube wall
      addSequential( new DriveFwd2Cmd( -18, 0.7, 35.0, 1.0, 3.0, false, false ) );   //back off
      // Stops fully before the turn to the cube wall.
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // Ends facing 152, which the drives at the cubes reuse.
      addSequential( new AutoLeftScaleTurnDropCmdGrp() );

      //pick up the two cubes and return
      addParallel( new IntakeAutoRetractCmd() );
      // The intake runs in parallel while the robot drives 38 toward the cubes.
      addSequential( new DriveFwd2Cmd( 38, 0.65, 152.0, 1.0, 3.0, false, false  ) );   //go at them
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes
      // Pause of 0.3 lets the intake pull in cubes before backing away.
      addSequential( new DelayCmd( 0.3 ) );   //give it some time to gather one or both cubes 
      // Backs off exactly the 38 driven in, keeping the 152 heading.
      addSequential( new DriveFwd2Cmd( -38, 0.65, 152.0, 1.0, 3.0, false, false  ) );   //back off
      addSequential( new DriveBrakeCmd( 3.0 ) );   //can't hurt still just in case - slam the brakes

   }    //End: Constructor

}    //End: AutoLeftScaleCmdGrp class
