package robot.commands;

import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/**
 * This command delays execution for the given time
 *
 */
public class DelayCmd extends Command {

	private Double m_TO;

	String line;
	Timer delayTmr;


	/**
	 * TO is a boxed Double; passing null fails on unboxing in initialize().
	 */
	public DelayCmd(Double TO) {
		m_TO = TO;
	}


	// Called just before this Command runs the first time
	@Override
	protected void initialize() {

		// Timeout matches the delay, but completion is decided by delayTmr in isFinished, not by
		// isTimedOut.
		setTimeout(m_TO);
		line = " ** Starting DelayCmd (DelayTime=" + m_TO + ")  **";

		Robot.logger.appendLog(line);   System.out.println(line);
		delayTmr = new Timer();
		delayTmr.reset();
		delayTmr.start();

	}

	// Called repeatedly when this Command is scheduled to run
	@Override
	protected void execute() {

		// Do nothing

	}

	// Make this return true when this Command no longer needs to run execute()
	@Override
	protected boolean isFinished() {

		// With TO of zero or less this finishes on the first check.
		if ( delayTmr.get() >= m_TO ) {
			return true;
		}
		return false;

	}

	// Called once after isFinished returns true
	@Override
	protected void end() {
		
		System.out.println("Delay Cmd End");
		Robot.logger.appendLog("Delay Cmd End");
	}

	// Called when another command which requires one or more of the same
	// subsystems is scheduled to run
	@Override
	protected void interrupted() {
		
		end();
	}
}
