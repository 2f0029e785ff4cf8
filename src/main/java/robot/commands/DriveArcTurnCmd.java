package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/**
 *  This command drives the left and right sides at the given powers
 *  until a target distance or heading is reached
 */
public class DriveArcTurnCmd extends Command {
	
	private double m_leftPwr;
	private double m_rightPwr;
	private double m_dist;
	private double m_hdg;
	private int    m_mode;
	private double m_TO;
	private boolean m_BrakeFlag;
	private boolean m_PIDMode;
	String line;
    Timer  startTmr = new Timer();
    double START_TIME = 0.08;			// (1.0==1 sec.)
    int    stallCtr         = 0;		// Stall Counter
	final double STALL_VELOCITY  = 1.0;	// speed below which drivetrain has stopped

    final double STOP_LEFT_PWR   = -.15;
    final double STOP_RIGHT_PWR  = -.15;
    
 // Motor Controller control variables
	int    driveProfileFlag;
	int    stopFlag;
	
	double	currPwr;
	double currLeftPwr;
	double currRightPwr;
	double currLeftStopPwr;
	double currRightStopPwr;
	double tgtYaw;
	double m_RemainTgtDist;
	double m_RemainTgtYaw;
	
	double currDist;
	double currYaw;
	double currSpeed;

    char   m_Zone;
    int    zoneNum;

	// Drive Mode Identifiers
	public enum DriveMode {DIST, HDG};
	private DriveMode mDriveMode = DriveMode.DIST;

	// Drive State Identifiers
	public enum DriveState {START, DRIVINGDIST, DRIVINGHDG, BRAKING, STALLED, ATEND, DONE};
	private DriveState mDriveState = DriveState.START;

	// Drive Dir Identifiers
	public enum DriveDir {FWD, REV}
	private DriveDir mDriveDir = DriveDir.FWD;

	// Turn Direction Identifiers
	public enum TurnDir {RIGHT, LEFT}
	private TurnDir mTurnDir = TurnDir.RIGHT;

	
    /**
     * mode 1 ends on heading; any other value ends on distance. PIDMode switches the motors to
     * velocity control.
     */
    public DriveArcTurnCmd(double leftPwr, double rightPwr, double dist, double hdg, int mode, 
    		double TO, boolean BrakeFlag, boolean PIDMode ) {
    	
        // Use requires() here to declare subsystem dependencies
        m_leftPwr  = leftPwr;
        m_rightPwr = rightPwr;
        m_dist  = dist;
        m_hdg     = hdg;
        m_mode     = mode;
        m_TO       = TO;
        m_BrakeFlag = BrakeFlag;
        m_PIDMode   = PIDMode;
        requires(Robot.drivetrain);
        
    }

    // Called just before this Command runs the first time
    protected void initialize() {
    	
    	line =  "********** Starting DriveArcTurnCmd ***********";
    	line = line + " LeftPwr=" + m_leftPwr + " RtPwr=" + m_rightPwr;
    	line = line + " Dist=" + m_dist + " Hdg=" + m_hdg + " Mode=" + m_mode + " TO=" + m_TO;
    	 	Robot.drivetrain.setLoggingOn();
    	Robot.logger.appendLog(line);  System.out.println("DriveArcTurnCmd Init");
    	
    	if ( m_PIDMode ) {
    		
    		double p = 0.340;
    		double f = 0.340;
	        // Stored preferences override the 0.340 defaults for both gains.
	        double pid_P = Robot.prefs.getDouble( "Talon_10_PID_P", p  );
	        double pid_F = Robot.prefs.getDouble( "Talon_11_PID_F", f  );

	        // Velocity mode stays active until end() restores percent output.
	        Robot.drivetrain.setTalonByVel( pid_P, pid_F );
	        
	        line = "Starting DriveFwdVelocityCmd PID Values  pid_P=" + pid_P + " pid_F=" + pid_F;
	        Robot.logger.appendLog(line);   System.out.println(line);
    	}
    	
        setTimeout(m_TO);
    	zoneNum    = 7;
    	
 		Robot.drivetrain.resetEncodersAndStats();
        
 		// Set drive MODE (DIST or HDG)
 		if ( m_mode  == 1 ) {
 			mDriveMode = DriveMode.HDG;
 		} else {
 			mDriveMode = DriveMode.DIST;
 		}
 		
 		// Based on sign of Left Pwr set initial drive direction
 		if ( m_leftPwr < 0 ) {
 			mDriveDir = DriveDir.REV;
 		} else {
 		   mDriveDir = DriveDir.FWD;
 		}
 	
 		// If MODE is DIST remaining target is total target
 		if ( mDriveMode == DriveMode.DIST ) {
 			// A negative distance forces reverse and makes both powers negative, so the sign of
 			// dist beats the sign of the powers. Example: dist -24, powers 0.5/0.4 become
 			// -0.5/-0.4.
 			m_RemainTgtDist = m_dist;
 			if ( m_dist >=  0 ) {
 				mDriveDir = DriveDir.FWD;
 			} else {
 	 			mDriveDir = DriveDir.REV;
 	 			if ( m_leftPwr > 0 ) {
 	 				m_leftPwr *= -1;
 	 			}
 				if ( m_rightPwr > 0 ) {
 	 				m_rightPwr *= -1;
 	 			}
 	 		}
 		}

 		
 		// If drive is in Reverse set brake power appropriately
 		if ( m_leftPwr < 0 ) {
 			// Stop power opposes travel: forward side gets -0.15, reverse side gets +0.15.
 			currLeftStopPwr  = -STOP_LEFT_PWR;
 		} else {
 		   currLeftStopPwr = STOP_LEFT_PWR;
 		}
 		
 		if ( m_rightPwr < 0 ) {
 			currRightStopPwr  = -STOP_RIGHT_PWR;
 		} else {
 		   currRightStopPwr = STOP_RIGHT_PWR;
 		}
 		
       	mDriveState =  DriveState.START;
    	startTmr.reset();
    	startTmr.start();
    	stallCtr    = 0;
    	
		// Set Starting Turn direction based on current heading vs. target heading
    	currYaw = Robot.drivetrain.getGyroYaw();
    	tgtYaw  = m_hdg;
		// Turn direction is fixed once at start; with equal yaw it is RIGHT, which ends at once in
		// heading mode.
		if ( currYaw <= m_hdg ) {
			mTurnDir  = TurnDir.RIGHT;
		} else {
			mTurnDir  = TurnDir.LEFT;
		}
		
    }

    // Called repeatedly when this Command is scheduled to run
    protected void execute() {

    	currDist = Robot.drivetrain.getAverageDist();
    	currYaw  = Robot.drivetrain.getGyroYaw();
    	// A pivot (powers of opposite sign) barely moves the average, so its left side, whose
    	// power sets the drive direction, tells whether it turns.
    	currSpeed= ( mDriveMode == DriveMode.HDG && m_leftPwr * m_rightPwr < 0 ) ?
    			Robot.drivetrain.getLeftSpeed() : Robot.drivetrain.getAverageSpeed();

    	m_RemainTgtDist = m_dist - currDist;
		m_RemainTgtYaw  = m_hdg - currYaw;

		// Take care of "Start" Phase
		if (  mDriveState ==  DriveState.START ) {
			// **************  START PHASE  ****************************
			currLeftPwr  =  m_leftPwr;
			currRightPwr =  m_rightPwr;
			if ( startTmr.get() > START_TIME ) {
				if ( mDriveMode ==  DriveMode.DIST ) {
					mDriveState =  DriveState.DRIVINGDIST;
				} else {
					mDriveState =  DriveState.DRIVINGHDG;
				}
			}
		}
		
		// Check for Stall - only do this if really driving or braking
		if (  mDriveState ==  DriveState.DRIVINGDIST 
				|| mDriveState ==  DriveState.DRIVINGHDG 
				|| mDriveState ==  DriveState.BRAKING )  {
			// Reverse counts as stalled when speed is at or above -STALL_VELOCITY, i.e. slower
			// than 1.0 backwards.
			if ( mDriveDir == DriveDir.FWD  && currSpeed <= STALL_VELOCITY
			 || (mDriveDir == DriveDir.REV  && currSpeed >=  -STALL_VELOCITY ) ) {
				stallCtr++;   
				if ( stallCtr >= 3 ) {	// (three iterations of low vel)
					if ( mDriveState ==  DriveState.DRIVINGDIST 
						|| mDriveState ==  DriveState.DRIVINGHDG ) {
						mDriveState =  DriveState.STALLED;
					} else {
						// A stall while braking counts as reaching the end, because slowing down
						// is the goal there.
						mDriveState =  DriveState.ATEND;
					}
					return;
				}
			} else {
				stallCtr = 0;
			}
		}
		
		// Look for end of travel 
		if ( mDriveState ==  DriveState.DRIVINGDIST ){
			// Remaining distance passes zero from opposite sides: FWD ends at 0 or below, REV at 0
			// or above.
			if ((mDriveDir == DriveDir.FWD  && m_RemainTgtDist <=  0) 
					|| (mDriveDir == DriveDir.REV  && m_RemainTgtDist >=  0 ) ) {
				
				if ( ! m_BrakeFlag ) {
					mDriveState =  DriveState.ATEND;
					return;
				} else {
					// Switch to braking with stop power
					mDriveState =  DriveState.BRAKING;
					// Zone 9 marks the braking phase in the logged zone data.
					zoneNum = 9;
					currLeftPwr = currLeftStopPwr;
					currRightPwr = currRightStopPwr;
				}
			}
		}
		
		if ( mDriveState ==  DriveState.DRIVINGHDG ) {
			// Moving to the RIGHT !!!
			if ( mTurnDir ==  TurnDir.RIGHT) {
				// for Right turn, done once heading reaches or passes the target
				if( m_RemainTgtYaw <=  0 ) {
					mDriveState =  DriveState.ATEND;
				}
			} else {
				// Moving to the LEFT !!!
				// for Left turn, done once heading reaches or passes the target
				if( m_RemainTgtYaw>= 0 ) {
					mDriveState =  DriveState.ATEND;
				}
			}

			// Without braking, returns while ATEND so no further power is sent before isFinished
			// ends the command.
			if ( mDriveState ==  DriveState.ATEND ) {
				if ( ! m_BrakeFlag ) {
					return;
				} else {
					// Switch to braking with stop power
					mDriveState =  DriveState.BRAKING;
					zoneNum = 9;
					currLeftPwr = currLeftStopPwr;
					currRightPwr = currRightStopPwr;
				}
			}
		}

		// Drive the right and left motors based on calculated Desired Velocity for both
		if ( mDriveState !=  DriveState.STALLED ) {
			if ( ! m_PIDMode ) {
				// currLeftPwr/currRightPwr hold the given powers, or the stop powers while braking.
				Robot.drivetrain.tankDrive(currLeftPwr,  currRightPwr);
			} else {
				Robot.drivetrain.driveByVel(currLeftPwr, currRightPwr);
			}
			Robot.drivetrain.putZoneData(zoneNum, m_dist, m_RemainTgtDist, tgtYaw, m_RemainTgtYaw);
		}
         
    }

    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {

    	if ( isTimedOut() ) {
	    	return true;
    	} else if ( mDriveState == DriveState.ATEND ) {
			line = "DriveArcTurnCmd - Done - has reached its target !!";
			Robot.logger.appendLog(line);  System.out.println(line);
    		return true;
    	} else if ( mDriveState == DriveState.STALLED ) {
    		line = "DriveArcTurnCmd - Has STOPPED speed below " + STALL_VELOCITY +  " inches per sec. !!";
	    	Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
    	}
    	return false;
    	
    }

    // Called once after isFinished returns true
    protected void end() {
    	
    	line = "DriveArcTurnCmd has ended !!";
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
