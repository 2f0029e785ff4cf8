package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * Test auto mode for the pointing elevator. Point turn to 30 degrees while at the
 * same time moving the arm and the elevator to the switch position.
 */
public class AutoElevPtrCmdGrp extends CommandGroup {

   public AutoElevPtrCmdGrp() {
      
      // Turn and arm are parallel, but the group waits only on the sequential elevator move and
      // any parallel children still running.
      addParallel( new DrivePointTurnPidCmd( 30, 0, 3 ) );
      addParallel( new armToPosCmd( "Switch", 0, 3, 3 ) );
      addSequential( new ElevToPosCmd( "Switch", 0, 3, 3 ) );
       
   }  //End: AutoElevPtrCmdGrp Constructor
   
}   //End: AutoElevPtrCmdGrp class
