package robot.commands;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class IntakeAutoRetractCmd extends Command {
	Timer captureTmr = new Timer();
	/**
	 * Seconds the belt keeps retracting after the cube switch trips.
	 */
	double CAPTURESETTLETIME = 0.5;
    Joystick joyCo;
    Joystick joyDrive;
	int state;
    String line;

  public IntakeAutoRetractCmd() {
		requires(Robot.intakeSubSys);
    }
	/**
	 * The annotation applies to initialize below despite the blank line.
	 */
	@Override

	protected void initialize() {
		line = "Intake Auto Retract Command Called!";
		Robot.logger.appendLog(line);
    	joyCo=Robot.oi.coPilotJoystick;
    	joyDrive=Robot.oi.driverJoystick;
    	state = 0;
    	// Stopped and reset so a rerun times from zero.
    	captureTmr.stop();
    	captureTmr.reset();
	}

	@Override
	protected void execute() {
		/* If the cube switch indicates that we have a cube, start a timer
		 *  when timer expires we know intake belt has settled & we can quit
		 */
		if (Robot.intakeSubSys.haveCube()) {
			// The timer starts once, on the first cycle a cube is seen.
			if(state == 0) {   
				captureTmr.start();
				state = 1;
			}
			// If the switch drops out the timer keeps running, so a flickering switch can still
			// finish the command.
			if(captureTmr.get() > CAPTURESETTLETIME) {
			    state = 2;
		    }
		}
		// Retract runs every cycle, including the cycle that reaches state 2.
		Robot.intakeSubSys.retract();
	}

	@Override
	protected boolean isFinished() {
		if (state == 2) return true;             // Done if state is 2
		else return false;
	}

	@Override
	protected void end() {
	    // Hold replaces retract once the command ends, whether by finishing or by interruption.
	    Robot.intakeSubSys.hold();
	    line = "Intake Auto Retract Command Ended!";
		Robot.logger.appendLog(line);
	}

	@Override
	protected void interrupted() {
		end();
	}

}
