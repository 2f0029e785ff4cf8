package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This establishes and autonomous for the left side to the switch with an inside turn

public class AutoLeftSwCmdGrp extends CommandGroup {
   
   /**
    * The arm moves to switch height while the robot drives, so it is ready when it arrives.
    */
   public AutoLeftSwCmdGrp() {
      //Set up lift to posture the switch position in advance
      addParallel( new armToPosCmd( "Switch", 0, 3, 3 ) );
      
      //Passing turn, timeout only // pEps, iEps
      addSequential( new DriveFwdPidCmd( 158.5, 1, 5, +0 ) );
      
      //turn and drop the cube
      addSequential( new DrivePointTurnPidCmd( +90, 0, 3 ) );                 //turn to the switch
      // The run-in at 90 matches the turn just before it.
      addSequential( new DriveFwd2Cmd( 7, 0.7, 90.0, 1.0, 3.0, false, false  ) );   //run in
      // The cube drops only after the run-in ends.
      addSequential( new IntakeEjectCmd() );   //ejects
   
   }     //End: Constructor

}        //End: AutoLeftSwCmdGrp class
