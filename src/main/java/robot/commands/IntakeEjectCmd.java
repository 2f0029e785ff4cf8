/*
 * Runs the intake's no-argument eject for a fixed 0.25 s, then calls retractStop; an interrupt
 * takes the same stop path.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class IntakeEjectCmd extends Command {
	final static double kEjectSpeed = -1.0;
	static String line;
	public IntakeEjectCmd() {
		requires(Robot.intakeSubSys);
	}

	
	@Override
	protected void initialize() {
		// The timeout is the only finish condition, so this fixed 0.25 s sets how long the eject
		// runs.
		setTimeout(0.25);
		line = "Intake Eject Command Called!";
		System.out.println(line);
		Robot.logger.appendLog(line);
	}

	@Override
	protected void execute() {
		Robot.intakeSubSys.eject();
	}

	@Override
	protected boolean isFinished() {
		if (isTimedOut()) return true;
		return false;
	}

	@Override
	protected void end() {
		Robot.intakeSubSys.retractStop();
	}

	@Override
	protected void interrupted() {
		end();
	}

}
