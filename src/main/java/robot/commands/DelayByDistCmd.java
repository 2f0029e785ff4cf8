package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/**
 *  This command delays execution until the drivetrain has travelled
 *  the given distance (or the timeout expires)
 *
 */
public class DelayByDistCmd extends Command {

	private double m_Dist;
	private int   m_Mode;
	private double m_TO;

	String line;
	double mCurrDist;

	Timer startTmr;

	// Drive State Identifiers
	public enum DriveMode {START, DRIVING, ATEND, DONE};
	private DriveMode mDriveState = DriveMode.START;
	final double	START_TIME        = .08;

	/**
	 * Mode is only logged; it does not change behaviour. TO is the timeout in seconds.
	 */
	public DelayByDistCmd(double Dist, int Mode, double TO) {
		
        m_Dist = Dist;
        m_Mode = Mode;
        m_TO   = TO;
		
    }


    // Called just before this Command runs the first time
	@Override
	protected void initialize() {

		// Timeout ends the command even if the distance is never reached.
		setTimeout(m_TO);
		line = " ** Starting DelayByDistCmd (Dist=" + m_Dist + " Mode=" + m_Mode + " TO="+ m_TO + ")   **";
		Robot.logger.appendLog(line);   System.out.println(line);

		mDriveState = DriveMode.START;

		startTmr = new Timer();
		startTmr.reset();
		startTmr.start();

    }
	
    // Called repeatedly when this Command is scheduled to run
	@Override
	protected void execute() {

		mCurrDist = Robot.drivetrain.getAverageDist();


		// Distance is ignored for the first START_TIME seconds, letting encoder resets from other
		// commands settle before the first reading counts.
		if ( mDriveState == DriveMode.START ) {
			// **************  START PHASE  ****************************
			if ( startTmr.get() > START_TIME ) {
				mDriveState = DriveMode.DRIVING;
			}
		}

		if ( mDriveState == DriveMode.DRIVING ) {
			// **************  DISTANCE PHASE  ****************************
				if ( mCurrDist >= m_Dist ) {
					mDriveState = DriveMode.ATEND;
				}
		}


    }

    // Make this return true when this Command no longer needs to run execute()
	@Override
	protected boolean isFinished() {

		// Checked before the distance state, so a timeout always logs, even on the same cycle the
		// distance is reached.
		if ( isTimedOut() ) {
    		line = "DelayByDistCmd - Has TIMED OUT !!";
	    	Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
		}

		if ( mDriveState == DriveMode.ATEND ) {
			return true;
		}

		return false;
	}

    // Called once after isFinished returns true
	@Override
	protected void end() {
		
		line = "DelayByDistCmd has ended !!";
		Robot.logger.appendLog(line);  System.out.println(line);

    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
	@Override
	protected void interrupted() {

		end();

    }
}
