package robot.commands;

import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

/**
 * Keeps the cube gripped by calling hold() every cycle. Runs until interrupted, because
 * isFinished always returns false (the next intake command, e.g. IntakeEjectCmd, replaces it).
 */
public class IntakeHoldCmd extends Command {

    String      line;

    public IntakeHoldCmd() {
        requires(Robot.intakeSubSys);
    }

    protected void initialize() {
        line = "Intake Hold Command Called!";
        System.out.println(line);
        Robot.logger.appendLog(line);
    }

    @Override
    protected void execute() {
        Robot.intakeSubSys.hold();
    }

    @Override
    protected boolean isFinished() {
        // Never finishes by itself; only interruption ends it.
        return false;
    }

    @Override
    protected void end() { Robot.intakeSubSys.hold(); }
    protected void interrupted()
            { end(); }
}
