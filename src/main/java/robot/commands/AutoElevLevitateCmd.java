package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/*
 * Command that drives the elevator to the climb position and then holds it there
 * with a small holding power.
 */
public class AutoElevLevitateCmd extends Command {
   
  //**********Constants***********
   public static final double RAISEPWR = -0.80;
   /**
    * Negative power raises here, so this small negative value pushes upward just enough to hold
    * against gravity.
    */
   public static final double HOLDPWR = -0.18;
   public static final double ELEVCLIMBVALUE = 7.0;
   
   //**********State Enum Var*******
   public enum   DriveState {START, DRIVING, HOLDING, DONE};
   /**
    * Reset in initialize so a rerun of the command starts its state machine over.
    */
   private       DriveState mDriveState = DriveState.START;

   // **********Local Variables Declarations*********
   //Local scoping with a prefix of 'm'
   private double mCurrPos, mTgtPos;
   private String line;

        
   //Class Constructor
   public AutoElevLevitateCmd() {
      // Claims the elevator so no other elevator command drives the motor while this one runs.
      requires( Robot.elevSubSys );
           
   }
   
   @Override
   protected void initialize() {
      //Done ONLY at point command executed BY COMMAND SCHEDULER
      mCurrPos = Robot.elevSubSys.getElevPos();
      mTgtPos = ELEVCLIMBVALUE;
      line = "AutoElevLevitateCmd Init!   Target=" + mTgtPos + "  (CurrPos=" + mCurrPos + ")";
      line += " RaisePwr=" + RAISEPWR + "  HoldPwr=" + HOLDPWR;
      System.out.println( line );
      Robot.logger.appendLog( line );
      
      //set the state of the state machine
      mDriveState = DriveState.START;
           
   }  // End: Init
         
   @Override
   protected void execute() {
      //Drives the elevator to the target position, then holds it there
      
      // ******* 1. Retrieve and display sensor information ************
      // Get current sensor data readings
      mCurrPos = Robot.elevSubSys.getElevPos();
      
      // ********* 2.  Update our state if we need to
      if ( mDriveState == DriveState.START ) {
         // Positions fall as the elevator rises, so a reading already below the target means it is
         // past it and nothing needs doing.
         if ( mCurrPos < mTgtPos )
            mDriveState = DriveState.DONE;
         else
            mDriveState = DriveState.DRIVING;
      }
      // Falls through from START in the same pass, so the first execute may already switch to
      // HOLDING.
      if ( mDriveState == DriveState.DRIVING ) {
         // Once at or past the target it stays in HOLDING and never returns to DRIVING, even if it
         // sags.
         if ( mCurrPos <= mTgtPos )  
            mDriveState = DriveState.HOLDING;
      }
          
      // ********** 3. Update the appropriate coordinator ************
      switch ( mDriveState ) {
         case START:
            break;
            
         case DRIVING:
            Robot.elevSubSys.elevMoveMtr( RAISEPWR );
            break;
            
         case HOLDING:
            // Holding power runs without end, since HOLDING never leads to DONE.
            Robot.elevSubSys.elevMoveMtr( HOLDPWR );  //hold at current position
            break;
            
         case DONE:
            break;     
      }
     
   }   //End: Execute
   
   /**
    * Only DONE ends the command, so after reaching HOLDING it runs until interrupted.
    */
   @Override
   protected boolean isFinished() {
      //Only finishes when the elevator was already past the target at start
      if ( mDriveState == DriveState.DONE )
         return true;
      
      return false;
   }
   
   /**
    * Stops the motor, so the holding power lasts only while the command is running.
    */
   @Override
   protected void end() {
      //called when a command ends normally
      Robot.elevSubSys.elevStopMtr();

   }   //End: End
   
   @Override
   protected void interrupted() {
      //called when command ends prematurely by another command or power off (basically just don't move)
      end();
   }
   
}  //End: AutoElevLevitateCmd class
