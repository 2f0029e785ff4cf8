package robot.commands;

import edu.wpi.first.wpilibj.command.CommandGroup;

//This auto simply moves straight forward on your side of the line
//The proper distance required to break the line is around 93 inches

public class AutoLineOnlyCmdGrp extends CommandGroup {

   /**
    * Distance of 93 is the line-crossing figure from the file comment.
    */
   public AutoLineOnlyCmdGrp() {
      //Passing turn, timeout only // pEps, iEps
            
      addSequential( new DriveFwdPidCmd( 93, 1, 5, +0 ) );
           
   }  //End: AutoLineOnlyCmdGrp Constructor
   
}   //End: AutoLineOnlyCmdGrp class
