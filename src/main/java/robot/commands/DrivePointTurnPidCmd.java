package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;
import robot.subsystems.Drivetrain;

/**
 * Turns in place to an absolute gyro yaw with the drivetrain's rotation PID.
 * 999 as the angle takes the target from the preferences (see Drivetrain.pidRotateTo).
 */
public class DrivePointTurnPidCmd extends Command {
	
	private double m_Angle;
	/**
	 * Only logged; every caller passes 0.
	 */
	private int    m_Mode;
	private double m_TO;
	private String line;
	/* current state
	 * 0: turning - waiting for the PID to stop itself
	 * 1: pidstop point - pid has said its done
	 */
	int state = 0;
	
    public DrivePointTurnPidCmd(double Angle, int Mode, double TO) {
    	m_Angle = Angle;
    	m_Mode  = Mode;
    	m_TO    = TO;
        requires(Robot.drivetrain);
    }

    // Called just before this Command runs the first time
    protected void initialize() {
		line = "Drive Point Turn PID Command Init! (Angle=" + m_Angle + " Mode=" + m_Mode + "  TO=" + m_TO + ")";
		System.out.println(line);
		Robot.drivetrain.setLoggingOn();
		Robot.logger.appendLog(line);
        // The timeout ends the turn if the PID never reports STOPPED.
        setTimeout(m_TO);
        // Reset here because the same instance may be scheduled again.
        state = 0;
        
        // Started once here; pidRotateTo sets the status to RUNNING, so a STOPPED seen
        // from now on comes from this turn.
        Robot.drivetrain.pidRotateTo(m_Angle);
    }

    protected void execute() {
    	// The rotation PID stops itself once the yaw is within its band
    	if (state == 0) {
    		// Once STOPPED is seen, state stays 1 and this is no longer polled.
    		if (Robot.drivetrain.getDrivePIDStatus() == Drivetrain.DrivePIDStatus.STOPPED) {
    			state = 1;
    		}
    	}
    }

    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {
    	// Timeout is checked first, so a turn that times out and settles in the same cycle is
    	// logged as timed out.
    	if (isTimedOut()) {
			line = "DrivePointTurnPidCmd - Has timed out !!";
			Robot.logger.appendLog(line);
			System.out.println(line);
			return true;
     	}
    	
    	if (state == 1) {
			line = "DrivePointTurnPidCmd - Done - Pid has indicated it is STOPPED !!";
			Robot.logger.appendLog(line);
			System.out.println(line);
			return true;
     	}
    	return false;
    }

    // Called once after isFinished returns true
    protected void end() {
    	
		line = "DrivePointTurnPidCmd has ended !! Yaw=" + Robot.drivetrain.getGyroYaw();
		Robot.logger.appendLog(line);
		System.out.println(line);

        // Runs on timeout and interruption too, so the PID never keeps turning after the command
        // ends.
        Robot.drivetrain.stopPID();
    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
    protected void interrupted() {
    	end();
    }
}
