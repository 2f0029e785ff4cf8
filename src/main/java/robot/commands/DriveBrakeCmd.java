package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/**
 *  This command "slams the brakes" after a drive: a small power against the direction of
 *  travel on both sides until the robot has stopped
 */
public class DriveBrakeCmd extends Command {
	
	private double m_TO;
	String line;
    int    stallCtr         = 0;		// Stall Counter
	final double STALL_VELOCITY  = 1.0;	// speed below which drivetrain has stopped

    /**
     * Written for forward travel; execute flips the sign when the robot moves backward.
     */
    final double STOP_PWR   = -.15;
    
	double currPwr;
	double currSpeed;

    public DriveBrakeCmd(double TO) {
    	
        m_TO = TO;
        requires(Robot.drivetrain);
        
    }

    // Called just before this Command runs the first time
    protected void initialize() {
    	
    	line =  "********** Starting DriveBrakeCmd *********** TO=" + m_TO;
    	line = line + " Speed=" + Robot.drivetrain.getAverageSpeed();
    	Robot.drivetrain.setLoggingOn();
    	Robot.logger.appendLog(line);  System.out.println("DriveBrakeCmd Init");
    	
        // The timeout ends braking even if the speed never drops under STALL_VELOCITY.
        setTimeout(m_TO);
    	// Reset because the same instance can be scheduled again.
    	stallCtr = 0;
    	
    }

    // Called repeatedly when this Command is scheduled to run
    protected void execute() {

    	// The sign gives the direction: positive is forward. The value is in inches per second, as
    	// logged below.
    	currSpeed = Robot.drivetrain.getAverageSpeed();

		// Stop power opposes travel: moving forward gets -0.15, moving backward gets +0.15.
		// At or under STALL_VELOCITY either way no power is sent and the stop is counted.
		if ( currSpeed > STALL_VELOCITY ) {
			stallCtr = 0;
			currPwr  = STOP_PWR;
		} else if ( currSpeed < -STALL_VELOCITY ) {
			stallCtr = 0;
			currPwr  = -STOP_PWR;
		} else {
			stallCtr++;
			currPwr  = 0.0;
		}
		
		// Zone 9 marks braking in the logged zone data
		Robot.drivetrain.putZoneData(9, 0.0, 0.0, 0.0, 0.0);
		// Both sides get the same power, so no heading is held while braking.
		Robot.drivetrain.tankDrive(currPwr, currPwr);
         
    }

    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {

    	if ( isTimedOut() ) {
			line = "DriveBrakeCmd - Has timed out !!";
			Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
    	} else if ( stallCtr >= 3 ) {	// (three iterations of low vel)
    		line = "DriveBrakeCmd - Has STOPPED speed below " + STALL_VELOCITY +  " inches per sec. !!";
	    	Robot.logger.appendLog(line);  System.out.println(line);
	    	return true;
    	}
    	return false;
    	
    }

    // Called once after isFinished returns true
    protected void end() {
    	
    	line = "DriveBrakeCmd has ended !!";
    	Robot.logger.appendLog(line);  System.out.println(line);
    	// Runs on timeout and on interruption too, so no stop power is left on the motors.
    	Robot.drivetrain.stopMtrs();
    	
    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
    protected void interrupted() {
    	
    	end(); 
    }
}
