package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/**
 *  This command drives straight for a target distance at the given power, holding a heading,
 *  then stops (with an optional braking phase)
 */
public class DriveFwd2Cmd extends Command {
	
	private double m_Dist;
	private double m_Pwr;
	private double m_Hdg;
	private double m_Mode;
	private double m_TO;
	private boolean m_BrakeFlag;
	private boolean m_PIDMode;
	String line;
    Timer  startTmr = new Timer();
    /**
     * Stall checks are skipped until this much time has passed, because the robot is still near
     * zero speed as it starts and would count as stalled at once.
     */
    double START_TIME = 0.08;			// (1.0==1 sec.)
    int    stallCtr         = 0;		// Stall Counter
	final double STALL_VELOCITY  = 1.0;	// speed below which drivetrain has stopped

    final double STOP_PWR   = -.15;
    
	double currPwr;
	double currStopPwr;
	double tgtYaw;
	double m_RemainTgtDist;
	double m_RemainTgtYaw;
	
	double currDist;
	double currYaw;
	double currSpeed;

    int    zoneNum;

	// Drive State Identifiers
	public enum DriveState {START, DRIVING, BRAKING, STALLED, ATEND};
	private DriveState mDriveState = DriveState.START;

	// Drive Dir Identifiers
	public enum DriveDir {FWD, REV}
	private DriveDir mDriveDir = DriveDir.FWD;

	
    /**
     * Mode 0 holds the yaw the robot has at start; any other value steers to Hdg. A negative Dist
     * drives in reverse. PIDMode switches the motors to velocity control.
     */
    public DriveFwd2Cmd(double Dist, double Pwr, double Hdg, double Mode, double TO, 
    		boolean BrakeFlag, boolean PIDMode ) {
    	
        m_Dist      = Dist;
        m_Pwr       = Pwr;
        m_Hdg       = Hdg;
        m_Mode      = Mode;
        m_TO        = TO;
        m_BrakeFlag = BrakeFlag;
        m_PIDMode   = PIDMode;
        requires(Robot.drivetrain);
        
    }

    // Called just before this Command runs the first time
    protected void initialize() {
    	
    	line =  "********** Starting DriveFwd2Cmd ***********";
    	line = line + " Dist=" + m_Dist + " Pwr=" + m_Pwr + " Hdg=" + m_Hdg + " Mode=" + m_Mode;
    	line = line + " TO=" + m_TO + " Brake=" + m_BrakeFlag + " PIDMode=" + m_PIDMode;
    	Robot.drivetrain.setLoggingOn();
    	Robot.logger.appendLog(line);  System.out.println("DriveFwd2Cmd Init");
    	
    	if ( m_PIDMode ) {
    		
    		double p = 0.340;
    		double f = 0.340;
	        // Stored preferences override the 0.340 defaults for both gains.
	        double pid_P = Robot.prefs.getDouble( "Talon_10_PID_P", p  );
	        double pid_F = Robot.prefs.getDouble( "Talon_11_PID_F", f  );

	        // Velocity mode stays active until end() restores percent output.
	        Robot.drivetrain.setTalonByVel( pid_P, pid_F );
	        
	        line = "Starting DriveFwd2Cmd PID Values  pid_P=" + pid_P + " pid_F=" + pid_F;
	        Robot.logger.appendLog(line);   System.out.println(line);
    	}
    	
        setTimeout(m_TO);
    	// Zone 6 is logged while driving and zone 9 once braking, the same zone DriveBrakeCmd
    	// logs.
    	zoneNum    = 6;
    	
 		// Distance is measured from here, so m_Dist is relative to where this command starts.
 		Robot.drivetrain.resetEncodersAndStats();
 		
 		// Mode 0 holds the current yaw; other modes steer to the supplied heading
 		if ( m_Mode == 0 ) {
 			tgtYaw = Robot.drivetrain.getGyroYaw();
 		} else {
 			tgtYaw = m_Hdg;
 		}
 		
 		// The sign of the distance sets the direction; reverse negates the power
 		if ( m_Dist >= 0 ) {
 			mDriveDir = DriveDir.FWD;
 			currPwr   = m_Pwr;
 			currStopPwr = STOP_PWR;
 		} else {
 			mDriveDir = DriveDir.REV;
 			// Example: Dist -24 with Pwr 0.5 drives at -0.5 and brakes at +0.15.
 			currPwr   = -m_Pwr;
 			currStopPwr = -STOP_PWR;
 		}
 		m_RemainTgtDist = m_Dist;
 		
       	mDriveState =  DriveState.START;
    	startTmr.reset();
    	startTmr.start();
    	stallCtr    = 0;
    	
    }

    // Called repeatedly when this Command is scheduled to run
    protected void execute() {

    	// All sensors are read once per cycle so every check below uses the same readings.
    	currDist = Robot.drivetrain.getAverageDist();
    	currYaw  = Robot.drivetrain.getGyroYaw();
    	currSpeed= Robot.drivetrain.getAverageSpeed();

    	// Example: Dist 48 with 30 driven leaves 18. In reverse, Dist -24 with -30 driven gives
    	// +6, which ends the drive.
    	m_RemainTgtDist = m_Dist - currDist;
		m_RemainTgtYaw  = tgtYaw - currYaw;

		// Take care of "Start" Phase
		if (  mDriveState ==  DriveState.START ) {
			// **************  START PHASE  ****************************
			if ( startTmr.get() > START_TIME ) {
				mDriveState =  DriveState.DRIVING;
			}
		}
		
		// Check for Stall - only do this if really driving or braking
		if (  mDriveState ==  DriveState.DRIVING || mDriveState ==  DriveState.BRAKING )  {
			// Reverse counts as stalled when speed is at or above -STALL_VELOCITY
			if ( mDriveDir == DriveDir.FWD  && currSpeed <= STALL_VELOCITY
			 || (mDriveDir == DriveDir.REV  && currSpeed >=  -STALL_VELOCITY ) ) {
				stallCtr++;   
				if ( stallCtr >= 3 ) {	// (three iterations of low vel)
					if ( mDriveState ==  DriveState.DRIVING ) {
						mDriveState =  DriveState.STALLED;
					} else {
						// A stall while braking is the end, because stopping is the goal there
						mDriveState =  DriveState.ATEND;
					}
					// Returning skips the drive call this cycle; isFinished then ends the command
					// and end() stops the motors.
					return;
				}
			} else {
				stallCtr = 0;
			}
		}
		
		// Look for end of travel (also in the start phase, so a 0 inch drive ends at once)
		if ( mDriveState ==  DriveState.START || mDriveState ==  DriveState.DRIVING ){
			// An overshoot also ends travel, because the test is <= 0 (or >= 0 in reverse), not ==
			// 0.
			if ((mDriveDir == DriveDir.FWD  && m_RemainTgtDist <=  0) 
					|| (mDriveDir == DriveDir.REV  && m_RemainTgtDist >=  0 ) ) {
				
				if ( ! m_BrakeFlag ) {
					mDriveState =  DriveState.ATEND;
					return;
				} else {
					// Switch to braking with stop power against the travel
					mDriveState =  DriveState.BRAKING;
					zoneNum = 9;
					// Braking counts its own three slow cycles, and that stall ends the command.
					stallCtr = 0;
					// Braking stops only on a stall or the timeout, not on distance.
					currPwr = currStopPwr;
				}
			}
		}

		// Drive both sides at the current power, holding the target yaw
		Robot.drivetrain.putZoneData(zoneNum, m_Dist, m_RemainTgtDist, tgtYaw, m_RemainTgtYaw);
		if ( ! m_PIDMode ) {
			// While braking, the stop power is also steered toward tgtYaw.
			Robot.drivetrain.driveStraightToHdg(currPwr, tgtYaw, false);
		} else {
			Robot.drivetrain.driveByVel(currPwr, currPwr);
		}
         
    }

    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {

    	if ( isTimedOut() ) {
			line = "DriveFwd2Cmd - Has timed out !!";
			Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
    	} else if ( mDriveState == DriveState.ATEND ) {
			line = "DriveFwd2Cmd - Done - has reached its target !!";
			Robot.logger.appendLog(line);  System.out.println(line);
    		return true;
    	} else if ( mDriveState == DriveState.STALLED ) {
    		line = "DriveFwd2Cmd - Has STOPPED speed below " + STALL_VELOCITY +  " inches per sec. !!";
	    	Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
    	}
    	return false;
    	
    }

    // Called once after isFinished returns true
    protected void end() {
    	
    	line = "DriveFwd2Cmd has ended !!";
    	Robot.logger.appendLog(line);  System.out.println(line);
    	Robot.drivetrain.stopMtrs();
    	
  		// Restores percent output so later commands do not inherit velocity mode.
  		if ( m_PIDMode ) {
  			Robot.drivetrain.setTalonByPercent();
  		}
    	
    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
    protected void interrupted() {
    	
    	end(); 
    }
}
