/*
 * Calls the intake's retract method on every scheduler pass and never finishes by itself, so it
 * runs until it is canceled or interrupted. When it ends or is interrupted, it switches the intake
 * to hold.
 */
package robot.commands;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class IntakeRetractCmd extends Command {

    Joystick    joyCo;
    Joystick    joyDrive;
    int         state;
    String      line;

    public IntakeRetractCmd() {
        requires(Robot.intakeSubSys);
    }

    protected void initialize() {
        line = "Intake Retract Command Called!";
        Robot.logger.appendLog(line);
        joyCo = Robot.oi.coPilotJoystick;
        joyDrive = Robot.oi.driverJoystick;
        state = 0;
    }

    @Override
    protected void execute() {
        Robot.intakeSubSys.retract();
    }

    @Override
    protected boolean isFinished() {
        return false;
    }

    @Override
    protected void end() { Robot.intakeSubSys.hold(); }
    protected void interrupted()
            { end(); }
}
