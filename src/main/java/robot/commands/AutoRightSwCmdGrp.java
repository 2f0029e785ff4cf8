package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This establishes and autonomous for the right side to the switch with an inside turn

public class AutoRightSwCmdGrp extends CommandGroup {
   
   /**
    * Unlike the left mirror, this uses the lift group and not the arm-only move.
    */
   public AutoRightSwCmdGrp() {
      //Set up lift to posture the switch position in advance
         addParallel( new LiftToSwitchCmdGrp() );
      
      //Passing turn, timeout only // pEps, iEps
         addSequential( new DriveFwdPidCmd( 158.5, 1, 5, +0 ) );
      
      //turn and drop the cube
         addSequential( new DrivePointTurnPidCmd( -90, 0, 3 ) );                 //turn to the switch
         // Run-in at -90 matches the turn.
         addSequential( new DriveFwd2Cmd( 7, 0.7, -90.0, 1.0, 3.0, false, false ) );   //run in
         // The cube drops only after the run-in ends.
         addSequential( new IntakeEjectCmd() );   //ejects
   
   }     //End: Constructor

}        //End: AutoRightSwCmdGrp class
