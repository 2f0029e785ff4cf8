package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;
import robot.subsystems.Drivetrain;

/* current state
 * 0: starting point - looking for start
 * 1: moving point - waiting for stop or pid said its on target
 * 2: truestop point - command has determined that robot has stopped
 * 3: pidstop point - pid has said its done
 */
public class DriveFwdPidCmd extends Command {
	/**
	 * Target travel handed to driveStraightPid; units are whatever that method expects.
	 */
	private double m_Distance;
	/**
	 * 0 holds the current gyro yaw as the heading; any other value drives to m_Hdg.
	 */
	private int m_Mode;
	/**
	 * Timeout in seconds, applied in initialize so each run restarts the clock.
	 */
	private double m_TO;
	private double m_Hdg;
	private String line;
    double tgtYaw;
    
    Timer driveTmr;
    boolean firstTimeFlag;
    /**
     * Not read anywhere in this command.
     */
    double ENDTIME = 0.25;
    /**
     * States run 0 -> 1 -> 2 or 3; only 2 and 3 end the command short of the timeout.
     */
    int state = 0;
    int startCnt;
    int stopCnt;
    double currDist;
    double lastDist;
    /**
     * A lower stop threshold than start threshold keeps speed noise near one value from toggling
     * the states.
     */
    double STOPSPEED = 2.0;
    double STARTSPEED = 4.0;
    
    public DriveFwdPidCmd(double Distance, int Mode, double TO, double Hdg) {
    	m_Distance = Distance;
    	m_Mode = Mode;
    	m_TO = TO;
    	m_Hdg = Hdg;
        requires(Robot.drivetrain);
    }

    // Called just before this Command runs the first time
    protected void initialize() {
		line = "Drive Straight PID Command Init! (Dist=" + m_Distance + " Mode=" + m_Mode + "  TO=" + m_TO + " Hdg=" + m_Hdg;
		System.out.println(line);
		Robot.drivetrain.setLoggingOn();
		Robot.logger.appendLog(line);
        setTimeout(m_TO);
        // Counters and state are reset here because the same instance may be scheduled again.
        state = 0;
        stopCnt = 0;
        startCnt = 0;
		
		double currYaw = Robot.drivetrain.getGyroYaw();
		
		if (m_Mode == 0) {   // Relative Move
			tgtYaw = currYaw;
		}
		else { // Absolute Move
			tgtYaw = m_Hdg;
		}
		// The PID is started once here; execute only watches speed and PID status.
		Robot.drivetrain.driveStraightPid(m_Distance,tgtYaw);
    }

    protected void execute() {
    	if (state == 0) {  // Looking for robot to start moving
    		// Abs so a negative distance, driving backwards, is detected too.
    		if(Math.abs(Robot.drivetrain.getAverageSpeed()) > STARTSPEED) {
    			startCnt++;
    			// Needs four consecutive fast cycles; one slow cycle resets the count, so a single
    			// spike cannot start it.
    			if (startCnt > 3) {     // after 4 cycles over start speed go to moving state
    				state = 1;
    			}
    		}
    		else {
    			startCnt = 0;
    		}
    	}
    	// Not an else-if, so state 1 is first checked in the same cycle it is entered.
    	if (state == 1) {  // Looking for robot to stop moving
    		if(Math.abs(Robot.drivetrain.getAverageSpeed()) < STOPSPEED) {
    			stopCnt++;
    			if (stopCnt > 2) {    // after 3 cycles under stop speed go to truestop state
    				state = 2;
    			}
    		}
    		else {
    			stopCnt = 0;
    		}
    		// Checked after the speed test, so a STOPPED status wins over state 2 in the same
    		// cycle.
    		if (Robot.drivetrain.getDrivePIDStatus() == Drivetrain.DrivePIDStatus.STOPPED) {
        		state = 3;
		    }
    		// ATEND is only logged and does not end the command.
    		if (Robot.drivetrain.getDrivePIDStatus() == Drivetrain.DrivePIDStatus.ATEND) {
    			line = "DriveFwdPIDCmd - detected PIDStatus is ATEND";
    			Robot.logger.appendLog(line);
    			System.out.println(line);
    		}
    	}    		
     }
    
    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {
    	if (isTimedOut()) {
			line = "DriveFwdPIDCmd - Has timed out !!";
			Robot.logger.appendLog(line);
			System.out.println(line);
			return true;
     	}
    	
    	if (state == 2) {
			line = "DriveFwdPIDCmd - Done - Command has detected Robot has stopped moving !!";
			Robot.logger.appendLog(line);
			System.out.println(line);
			return true;
    	}
    	
    	if (state == 3) {
			line = "DriveFwdPIDCmd - Done - Pid has indicated it is STOPPED !!";
			Robot.logger.appendLog(line);
			System.out.println(line);
			return true;
     	}
    	return false;
   }

    // Called once after isFinished returns true
    protected void end() {
    	
		line ="DriveFwdPIDCmd has ended !!";
		Robot.logger.appendLog(line);
		System.out.println(line);

        // Runs on timeout and interruption too, so the PID never keeps driving after the command
        // ends.
        Robot.drivetrain.stopPID();
    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
    protected void interrupted() {
    	end();
    }
}
