package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;
import robot.utils.SimpleArcFollower;

public class DriveArcCmd extends Command {
	
	private double m_Radius;	// Radius of travel
	private double m_CtrX;		// Center X of circle 
	private double m_CtrY;		// Center Y of circle
	private double m_EndYaw;	// Target heading to end at
	private double m_BasePwr;	// Base Power to apply
	private double m_Kp;		// Proportionality Factor for Error
	private double m_TO;		// Timeout value

	private double m_EndX;		//  End X point
	private double m_EndY;		//  End Y point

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
	double tgtYawDir;
	double m_RemainTgtDist;
	double m_RemainTgtYaw;
	
	double currDist;
	double currYaw;
	double currSpeed;

    char   m_Zone;
    int    zoneNum;

	double currX;
	double currY;
	double currZ;
	
    boolean m_BrakeFlag = false;
    
	SimpleArcFollower mArcFollower;
    SimpleArcFollower.FollowArcOutput m_FollowArcOutput = new  SimpleArcFollower.FollowArcOutput();
    
	// Drive Mode Identifiers
	public enum DriveMode {DIST, HDG};
	private DriveMode mDriveMode = DriveMode.DIST;

	// Drive State Identifiers
	public enum DriveState {START, DRIVING, BRAKING, STALLED, ATEND, DONE};
	private DriveState mDriveState = DriveState.START;

	// Drive Dir Identifiers
	public enum DriveDir {FWD, REV}
	private DriveDir mDriveDir = DriveDir.FWD;

	// Turn Direction Identifiers
	public enum TurnDir {RIGHT, LEFT}
	private TurnDir mTurnDir = TurnDir.RIGHT;

	
    /**
     * End point is where travel stops; EndYaw only sets the turn direction and the logged
     * target and remaining yaw.
     */
    public DriveArcCmd(double Radius, double CtrX, double CtrY, 
    		double EndYaw, double BasePwr, double Kp, double TO,
    		double EndX, double EndY ) {
    	
        // Use requires() here to declare subsystem dependencies
        m_Radius   = Radius;
        m_CtrX     = CtrX;
        m_CtrY     = CtrY; 
        m_EndYaw   = EndYaw;
        m_BasePwr  = BasePwr;
        m_Kp       = Kp;
        m_TO       = TO;
        m_EndX     = EndX;
        m_EndY     = EndY;
        
        requires(Robot.drivetrain);
        
    }

    // Called just before this Command runs the first time
    protected void initialize() {
    	
    	line =  " ********** Starting DriveArcCmd ***********";
    	line = line + " Radius=" + m_Radius + " CtrX=" + m_CtrX;
    	line = line + " CtrY=" + m_CtrY + " EndYaw=" + m_EndYaw + " Kp=" + m_Kp + " TO=" + m_TO;

    	Robot.drivetrain.setLoggingOn();
    	Robot.logger.appendLog(line);  System.out.println("DriveArcCmd Init");

        setTimeout(m_TO);
    	zoneNum    = 10;
    	
 		// Encoders reset here, so distance and position are measured from this command's start.
 		Robot.drivetrain.resetEncodersAndStats();
    	
       	mDriveState = DriveState.START;
       	mDriveDir   = DriveDir.FWD;
       	
    	startTmr.reset();
    	startTmr.start();
    	stallCtr    = 0;
    	
		// Set Starting Turn direction based on current heading vs. target heading
    	currYaw = Robot.drivetrain.getGyroYaw();
    	tgtYaw  = m_EndYaw;
		// Equal yaw counts as a right turn. tgtYawDir (+1 right, -1 left) tells the arc follower
		// which way to curve.
		if ( currYaw <= m_EndYaw ) {
			tgtYawDir = 1;
			mTurnDir  = TurnDir.RIGHT;
		} else {
			tgtYawDir = -1;
			mTurnDir  = TurnDir.LEFT;
		}
		
        // A stored preference overrides the Kp argument; Kp is only the default when no value is
        // saved.
        double pid_P = Robot.prefs.getDouble( "Talon_10_PID_P", m_Kp  );

		mArcFollower = new SimpleArcFollower(m_Radius, m_CtrX, m_CtrY, tgtYawDir,  m_BasePwr, pid_P );
    	
    }

    // Called repeatedly when this Command is scheduled to run
    protected void execute() {

    	
    	currX    = Robot.drivetrain.getPositionX();
    	currY    = Robot.drivetrain.getPositionY();
    	currZ    = Robot.drivetrain.getPositionZ();
    	
    	currDist = Robot.drivetrain.getAverageDist();
    	currYaw  = Robot.drivetrain.getGyroYaw();
    	currSpeed= Robot.drivetrain.getAverageSpeed();

    	// Powers are computed every cycle, even during the start phase and on cycles that later
    	// return without driving.
    	m_FollowArcOutput = mArcFollower.getUpdate( currX, currY, currZ );
    	
    	currLeftPwr  = m_FollowArcOutput.leftPwr;
    	currRightPwr = m_FollowArcOutput.rightPwr;


		m_RemainTgtYaw = m_EndYaw - currYaw;
		
		// Take care of "Start" Phase
		if (  mDriveState == DriveState.START ) {
			// **************  START PHASE  ****************************
			if ( startTmr.get() > START_TIME ) {
				mDriveState = DriveState.DRIVING;
			}
		}
		
		// Check for Stall - only do this if really driving or braking
		if ( mDriveState == DriveState.DRIVING || mDriveState == DriveState.BRAKING ) {
			// Only forward travel is stall-checked; mDriveDir is never set to REV here, so reverse
			// arcs would count as stalled.
			if ( mDriveDir == DriveDir.FWD && Robot.drivetrain.getAverageSpeed() <= STALL_VELOCITY ) {
				stallCtr++;   
				// Three low-speed cycles in a row are needed, so one slow sample does not end the
				// arc.
				if ( stallCtr >= 3 ) {	// (three iterations of low vel)
					if ( mDriveState == DriveState.DRIVING ) {
						mDriveState =  DriveState.STALLED;
					} else {
						mDriveState =  DriveState.ATEND;
					}
					// Returns before tankDrive, so no new power is sent on the cycle that stalls.
					return;
				}
			} else {
				stallCtr = 0;
			}
		}

		// Look for end of travel based on direction of turn
		if ( mDriveState == DriveState.DRIVING ) {
			// Moving to the RIGHT !!!
			if ( mTurnDir == TurnDir.RIGHT ) {
				// for Right turn, done once X reaches End X or Y reaches End Y
				if( (currX >= m_EndX) || (currY >= m_EndY) ) {
					mDriveState = DriveState.ATEND;
					return;
				}
			} else {
				// Moving to the LEFT !!!
				// for Left turn, done once X reaches End X or Y drops to End Y
				if( (currX >= m_EndX) || (currY <= m_EndY) ) {
					mDriveState = DriveState.ATEND;
					return;
				}
			}
		}

		// Drive the right and left motors based on calculated Desired Power for both
		if ( mDriveState != DriveState.STALLED ) {
			// No brake phase exists here; motors keep the last command until end() stops them.
			Robot.drivetrain.tankDrive(currLeftPwr,  currRightPwr);
			Robot.drivetrain.putZoneData(zoneNum, 0, 0, tgtYaw, m_RemainTgtYaw);
		}
         
    }

    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {

    	// Timeout ends silently; only target and stall endings are logged.
    	if ( isTimedOut() ) {
	    	return true;
    	} else if ( mDriveState == DriveState.ATEND ) {
			line = "DriveArcCmd - Done - has reached its target !!";
			Robot.logger.appendLog(line);  System.out.println(line);
    		return true;
    	} else if ( mDriveState == DriveState.STALLED ) {
    		line = "DriveArcCmd - Has STOPPED speed below " + STALL_VELOCITY +  " inches per sec. !!";
	    	Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
    	}
    	return false;
    	
    }

    // Called once after isFinished returns true
    protected void end() {
    	
    	line = "DriveArcnCmd has ended !!";
    	Robot.logger.appendLog(line);  System.out.println(line);
    	// Motors are stopped on every ending, including timeout and interruption.
    	Robot.drivetrain.stopMtrs();
    	
    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
    protected void interrupted() {
    	
    	end(); 
    }
}
