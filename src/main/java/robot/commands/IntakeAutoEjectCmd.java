/*
 * Runs the intake's eject at the caller's speed on every scheduler cycle until the caller's
 * timeout expires, then calls retractStop; the timeout is the only way it finishes, and an
 * interrupt stops the same way.
 */
package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class IntakeAutoEjectCmd extends Command {
	private double  m_Speed;
	private double  m_TO;
	/**
	 * Static, so all instances share it; it only holds the latest message before it is printed and
	 * logged.
	 */
	static String line;
	
	public IntakeAutoEjectCmd(double Speed, double TO) {
		m_Speed = Speed;
		m_TO = TO;
		requires(Robot.intakeSubSys);
	}

	
	@Override
	protected void initialize() {
		setTimeout(m_TO);
		line = "Intake Eject Command Called!   Speed="+m_Speed + " TO="+m_TO;
		System.out.println(line);
		Robot.logger.appendLog(line);
	}

	@Override
	protected void execute() {
		Robot.intakeSubSys.eject(m_Speed);
	}

	@Override
	protected boolean isFinished() {
		if (isTimedOut()) {
			line = "IntakeAutoEjectCmd - Has TIMED OUT !!";
			Robot.logger.appendLog(line);
			System.out.println(line);
			return true;
		}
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
