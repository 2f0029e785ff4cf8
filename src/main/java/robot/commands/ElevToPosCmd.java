package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;
import robot.subsystems.ElevSubSys;

/**
 * Command that drives the elevator to a named position and stops there; the brake set by
 * elevStopMtr then holds the carriage.
 */
public class ElevToPosCmd extends Command {
   
  //**********Constants***********
   public static final double RAISEPWR = 0.80;     // positive power raises
   /**
    * Negative power lowers the carriage.
    */
   public static final double LOWERPWR = -0.50;
   /**
    * Example: for a target of 30, raising is done at 29 or above and lowering at 31 or below.
    */
   public static final double TOLERANCE = 1.0;     // inches from the target that count as there
   
   //**********State Enum Var*******
   public enum   DriveState {START, RAISING, LOWERING, DONE};
   /**
    * Reset in initialize so a rerun of the command starts its state machine over.
    */
   private       DriveState mDriveState = DriveState.START;

   // **********Local Variables Declarations*********
   private String m_Pos;
   private double m_TestPos;
   private double m_Mode;
   private double m_TO;
   //Local scoping with a prefix of 'm'
   private double mCurrPos, mTgtPos;
   private String line;

        
   /**
    * Pos names an entry of ElevSubSys.ELEV_POSITIONS; TestPos and Mode are only logged.
    */
   public ElevToPosCmd(String Pos, double TestPos, double Mode, double TO) {
      m_Pos     = Pos;
      m_TestPos = TestPos;
      m_Mode    = Mode;
      m_TO      = TO;
      requires( Robot.elevSubSys );
           
   }
   
   @Override
   protected void initialize() {
      //Done ONLY at point command executed BY COMMAND SCHEDULER
      mCurrPos = Robot.elevSubSys.getElevPos();
      setTimeout( m_TO );
      
      //set the state of the state machine
      mDriveState = DriveState.START;
      
      // Checked before get, because a missing key would yield null and unboxing it into mTgtPos
      // would throw.
      if ( ! ElevSubSys.ELEV_POSITIONS.containsKey( m_Pos ) ) {
         // Unknown name: end at once without moving
         line = "ElevToPosCmd Init! - UNKNOWN position " + m_Pos + " - elevator not moved";
         System.out.println( line );
         Robot.logger.appendLog( line );
         // execute still runs once, but DONE sends no power, and isFinished ends the command on
         // its first check.
         mDriveState = DriveState.DONE;
         return;
      }
      
      mTgtPos = ElevSubSys.ELEV_POSITIONS.get( m_Pos );
      line = "ElevToPosCmd Init!   Pos=" + m_Pos + " Target=" + mTgtPos + "  (CurrPos=" + mCurrPos + ")";
      line += " TestPos=" + m_TestPos + " Mode=" + m_Mode + " TO=" + m_TO;
      line += " RaisePwr=" + RAISEPWR + "  LowerPwr=" + LOWERPWR;
      System.out.println( line );
      Robot.logger.appendLog( line );
           
   }  // End: Init
         
   @Override
   protected void execute() {
      //Drives the elevator toward the target position
      
      // ******* 1. Retrieve sensor information ************
      mCurrPos = Robot.elevSubSys.getElevPos();
      
      // ********* 2.  Update our state if we need to
      if ( mDriveState == DriveState.START ) {
         // The direction is fixed once, from the first reading. An overshoot ends the move and is
         // never driven back.
         if ( Math.abs( mTgtPos - mCurrPos ) <= TOLERANCE )
            mDriveState = DriveState.DONE;
         else if ( mCurrPos < mTgtPos )
            mDriveState = DriveState.RAISING;
         else
            mDriveState = DriveState.LOWERING;
      }
      // Done once within the tolerance, or on passing the target
      if ( mDriveState == DriveState.RAISING ) {
         // A reading past the target counts as done, so overshooting cannot keep raising.
         if ( mCurrPos >= mTgtPos - TOLERANCE )  
            mDriveState = DriveState.DONE;
      }
      if ( mDriveState == DriveState.LOWERING ) {
         if ( mCurrPos <= mTgtPos + TOLERANCE )  
            mDriveState = DriveState.DONE;
      }
          
      // ********** 3. Update the appropriate coordinator ************
      switch ( mDriveState ) {
         // Never reached, because the START branch above always moves to another state.
         case START:
            break;
            
         case RAISING:
            Robot.elevSubSys.elevMoveMtr( RAISEPWR );
            break;
            
         case LOWERING:
            Robot.elevSubSys.elevMoveMtr( LOWERPWR );
            break;
            
         // No power is sent here; end() stops the motor.
         case DONE:
            break;     
      }
     
   }   //End: Execute
   
   @Override
   protected boolean isFinished() {
      if ( isTimedOut() ) {
         // mCurrPos is the last reading taken in execute.
         line = "ElevToPosCmd - Has TIMED OUT !!  ElevPos=" + mCurrPos;
         System.out.println( line );
         Robot.logger.appendLog( line );
         return true;
      }
      if ( mDriveState == DriveState.DONE )
         return true;
      
      return false;
   }
   
   /**
    * Stops the motor and sets the brake, which holds the carriage where it is.
    */
   @Override
   protected void end() {
      //called when a command ends normally
      line = "ElevToPosCmd at end!  ElevPos=" + Robot.elevSubSys.getElevPos();
      System.out.println( line );
      Robot.logger.appendLog( line );
      // Runs on every path, including timeout and an unknown position.
      Robot.elevSubSys.elevStopMtr();

   }   //End: End
   
   @Override
   protected void interrupted() {
      //called when command ends prematurely by another command or power off (basically just don't move)
      end();
   }
   
}  //End: ElevToPosCmd class
