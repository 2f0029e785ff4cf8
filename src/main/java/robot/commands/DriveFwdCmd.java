package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class DriveFwdCmd extends Command {
	
	private double  m_tgtDist;
	private double  m_accelPwr;
	private double  m_cruisePwr;
	private double  m_decelPwr;
	private double  m_slowPwr;	
	private double  m_stopPwr;
	private double  m_accelDist;
	private double  m_decelDist;
	private double  m_slowSpeed;
	private double  m_stopDist;
	private double  m_TO;
	private int     m_Mode;
	private double  m_hdg;
	
	String line; 
	Timer stallTmr = new Timer();
	Timer stopTmr = new Timer();
	double STALL_VELOCITY = 1;
	
	int     driveModeFlag ; // 1=Accel, 2=Cruise, 3=Decel, 4=Slow, 5=Brake, 6=Done
	int     driveProfileFlag ;
	int     stopFlag ;
	double  currPwr;
	double  tgtYaw;
	double  m_RemainTgtDist;
	double  m_CurrTgtDist;
	double  currDist;
	double  currSpeed;
	char    m_Zone;	
	boolean weHadMotionFlag;
	
    public DriveFwdCmd( double tgtDist, double accelPwr, double cruisePwr, double decelPwr, double slowPwr, double stopPwr, 
    				    double accelDist, double decelDist, double slowSpeed, double stopDist, Double TO, int Mode, double hdg) {
    	
    	m_tgtDist    = tgtDist;
    	m_accelPwr   = accelPwr;
    	m_cruisePwr  = cruisePwr;
    	m_decelPwr   = decelPwr;
    	m_slowPwr    = slowPwr;
    	m_stopPwr    = stopPwr;
    	m_accelDist  = accelDist;
    	m_decelDist  = decelDist;
    	m_slowSpeed  = slowSpeed;
    	m_stopDist   = stopDist;
    	m_TO         = TO;
    	m_Mode       = Mode; 
    	m_hdg        = hdg;
    	requires(Robot.drivetrain);
    	
    }

    @Override // Called just before this Command runs the first time
    protected void initialize() {
    	
    	line = "Debug, Drivetrain, " + "********** Starting DriveFwdCmd ***********";
    	line += " Speed=" + String.valueOf(m_cruisePwr); 
    	line += " Dist=" + String.valueOf(m_tgtDist) ; 
    	line += " TimeOut=" + String.valueOf(m_TO); 
    	// The Hdg label prints m_Mode, not m_hdg.
    	line += " Hdg=" + String.valueOf(m_Mode);
    	
    	Robot.drivetrain.setLoggingOn();
    	Robot.logger.appendLog(line);
    	System.out.println("DriveFwdCmd Init");
    	
    	setTimeout(m_TO); // stops this command if time is exceeded
    	// Encoders are reset before any distance is read, so currDist counts from this command's
    	// start.
    	Robot.drivetrain.resetEncodersAndStats(); // should be called on every new auto drive command
		if ( m_tgtDist < 0 ) {
			// The distance is made positive because every remaining-distance comparison below
			// assumes counting down toward zero.
			m_tgtDist = (-1 * m_tgtDist);  // We need tgtDist to be > 0 for our logic		
		}
    	m_RemainTgtDist = m_tgtDist;
    	weHadMotionFlag = false;
    	stopFlag = 0;
    	driveModeFlag = 0;
    	// Mode 0 holds the heading the robot has at start; other modes steer to the supplied
    	// heading.
    	if (m_Mode == 0){
    		tgtYaw = Robot.drivetrain.getGyroYaw(); // Sets curr yaw as tgt heading
     	}else{
     		tgtYaw = m_hdg;
    	}
    }

    @Override // Called repeatedly when this Command is scheduled to run
    protected void execute() {
		   
    	// Drive profile: accelerate, cruise, decelerate, slow, brake, done
    	
    	currDist       = Robot.drivetrain.getAverageDist();
    	currSpeed      = Robot.drivetrain.getAverageSpeed();
    	// Can go negative once the target is passed; the overrun check further down depends on
    	// this.
    	m_RemainTgtDist= m_tgtDist - currDist; // final target minus current measured distance
    	
		if ( driveModeFlag == 0 ) { // We just started
			
			driveModeFlag = 1; // set to get up to crusing speed
			Robot.logger.appendLog("We are starting to acelerate up to speed   (autoDriveFwdCmd) !");
			currPwr = m_accelPwr;
		}
		
		if ( driveModeFlag == 1 ) { // We are accelerating, check if currDist has passed m_accelDist
			
			if ( currSpeed > 0 )
				weHadMotionFlag = true;
			
    		if ( currDist > m_accelDist ) { // Set new target for cruise mode		
    			
    			Robot.logger.appendLog("We have reached speed starting to cruise  (autoDriveFwdCmd) !");
    			driveModeFlag = 2;
    			currPwr = m_cruisePwr;
    		}
		} 

		if ( driveModeFlag == 2 ){ // we are cruising--see if we should start decel flag 3
			// Only modes 0 and 1 leave cruise to decelerate. Modes 2 and 3 cruise until the
			// overrun check below ends the command.
			if ( m_Mode == 0 || m_Mode == 1 ){
				if ( m_RemainTgtDist <= m_decelDist ){ // within decel distance, we are Decelerating to Slow
					Robot.logger.appendLog("We are starting to Decelerate to Slow speed   (autoDriveFwdCmd) !");
					driveModeFlag = 3;
					currPwr = m_decelPwr;
				}
			}
		}
						
    	if ( driveModeFlag == 3 ){     		
    		// The slow threshold is a fixed speed of 10 rather than m_slowSpeed.
    		if ( currSpeed <= 10 ) {  // if we are at our Slow speed, preparing to Brake
    			Robot.logger.appendLog("We have reached Slow speed   (autoDriveFwdCmd) !");
    			driveModeFlag = 4;
    			currPwr = m_slowPwr;	  			 			
    		}
    	} // end of if driveModeFlag 3 we are decelerating to slow	    	
    	
    	if ( driveModeFlag == 4 ){ // we are running slow--see if we should brake
       		if ( m_RemainTgtDist <= m_stopDist ) {  // we have reached the brake point
     			Robot.logger.appendLog("We have rached Brake point starting to brake  (autoDriveFwdCmd) !");
    			driveModeFlag = 5;	
    			currPwr = m_stopPwr;
			}
				
		} // end of if driveModeFlag 4 we are slow to brake
    	// Did we  over run the stopping point
    	if ( m_RemainTgtDist <= 0 ){
    		// Modes 2 and 3 end at once past the target, with no braking and no further power sent
    		// on this cycle.
    		if ( m_Mode == 2 || m_Mode == 3 ){ // going to a target and running past it is fine
    			driveModeFlag = 6;
    			return;
    		}
    		// stopFlag is set once braking starts, so the overrun message is logged only on the
    		// first pass.
    		if ( stopFlag == 0 ){
    			System.out.println("  We may have over run target DISTANCE");
    			Robot.logger.appendLog("We have over run target need to Brake   (autoDriveFwdCmd) !");
    		}
   			// Every overrun in modes 0 and 1 forces braking, whatever phase the robot was in.
   			driveModeFlag = 5;    		
    	}
    	
    	if ( driveModeFlag == 5 ){ // we are braking, no power is sent until we stop			
    		stopFlag = 1;
    		if ( Robot.drivetrain.getAverageSpeed() > 0 ){
    			// A small reverse power is set while moving, but it is never sent, because mode 5
    			// skips SendPwrToDrivetrain below.
    			currPwr = -0.2;
    		} else {// we have stopped, set mode to done
    			driveModeFlag = 6;
    			System.out.println("We have stopped");
    			Robot.logger.appendLog("We were braking and have now stopped  (autoDriveFwdCmd) !");
    		}
		} // end of if driveModeFlag 5 we are stopping--bring it to a stop then exit this command		
    	
   		// While braking, no new power is sent, so the drivetrain keeps whatever was last
   		// commanded.
   		if ( driveModeFlag != 5 ) { // then we are not braking 
   			SendPwrToDrivetrain(currPwr); // We are still moving, so keep moving
   		}
    	
    } // End of Execute
 
    @Override // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {

    	if ( isTimedOut() ){
    		return true;
    	}
    	if ( driveModeFlag == 6 ){ // We have come to a complete stop or passed the target
    		return true;
    	}
    	// If we had speed and now we have stopped return true, so we will end this sequence
    	if ( currSpeed <= 0 && weHadMotionFlag == true ) { 
    		Robot.logger.appendLog("We have stopped   (autoDriveFwdCmd) !");
    		System.out.println("We have stopped");
    		return true;
    	}
    	return false; // we are still moving and have not timed out
    }

    @Override // Called once after isFinished returns true
    protected void end() {
    	
    	Robot.drivetrain.stopMtrs();
    	// Zone data is cleared on both normal end and interrupt, since interrupted() calls end().
    	Robot.drivetrain.putZoneData( 0, 0, 0, 0, 0 ); // zone 0, no log 	
    	Robot.logger.appendLog("**** Ending AutoFwdCmd *****");
       	System.out.println("AutoFwdCmd End");

    }

    @Override // Called when another command which requires one or more of the same subsystems is scheduled to run
    protected void interrupted() {
    	end();
    }
    
	void SendPwrToDrivetrain( double speed ){ // this method is used every time the drive train needs to run
		
		// The yaw error is computed only for zone logging; steering itself is left to
		// driveStraightToHdg.
		double yawRemain = tgtYaw - Robot.drivetrain.getGyroYaw();	
		Robot.drivetrain.putZoneData( 1, m_tgtDist, m_RemainTgtDist, tgtYaw, yawRemain ); // zone 1, log it 
		Robot.drivetrain.driveStraightToHdg(speed, tgtYaw, false); // don't log it
		 
	}// end of SendPwrToDrivetrain
 
}// End of entire class
