package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/*
 * Command group that delays the startup of the elevator until 115.5" of travel from a current zero position
 * Move directly to the high position rapidly upon completing the delay movement
 */

public class AutoLeftSideScaleDelayLiftGrp extends CommandGroup {
 
   /**
    * The distance wait keeps the elevator down for the first 115.5 of travel, then lifts with no
    * further delay.
    */
   public AutoLeftSideScaleDelayLiftGrp() {
      //Because the ElevToPos command will shift to the right position, simply delay
      //Hold the arm at the top as it reaches it immediately anyway
      addParallel( new armHoldAtTopCmd( 0, 15 ) );

      //Use the Delaybydist command to wait however long is necessary
      addSequential( new DelayByDistCmd( 115.5, 0, 5.0 ) );

      //Move the elevator to the top position
      addSequential( new ElevToPosCmd( "ELEVPOS1VALUE", 0.0, 3.0, 3.0 ) );      
      
   }     //End: Constructor

}        //End: AutoLeftSideScaleDelayLiftGrp class
