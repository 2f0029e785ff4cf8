package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

/**
 * Autonomous Center Right Line - not very interesting at the moment.
 * This can be further improved (if needed), it cannot always be counted on to cross the line.
 * Enhance if needed.
 */
public class AutoCtrRLineGrp extends CommandGroup {

   /**
    * The whole routine is just the cube-one setup group, so any change to that group changes this
    * mode too.
    */
   public AutoCtrRLineGrp() {
      
      addSequential( new AutoCtrRCube1SetGrp() );
   
   }  //End: AutoCtrRLineGrp Constructor
   
}   //End: AutoCtrRLineGrp class
