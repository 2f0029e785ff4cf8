package robot.commands;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class IntakeByJoystick extends Command {
	private double  joyYaxis;
	private double  yValue;
	private double  joyThrottle;
	private double  throttle;
	private double motorSpeed;
	/**
	 * Joystick magnitudes of 0.1 or less count as zero.
	 */
	private double DEADBAND = 0.1;
	Joystick joyCo;
	Joystick joyDrive;
	
	public IntakeByJoystick() {
		requires(Robot.intakeSubSys);
	}

	
	@Override
	protected void initialize() {
    	joyCo=Robot.oi.coPilotJoystick;
    	joyDrive=Robot.oi.driverJoystick;
	}

	@Override
	protected void execute() {
		// If button 12 is pushed then enable intake control 
		// by joyStick
		if(joyCo.getRawButton(12)) {
	    	calcIntakeMtrSpd();
	    	Robot.intakeSubSys.drive(motorSpeed);
		}
		// Button not pressed stop manual intake control
		else {
			Robot.intakeSubSys.drive(0.0);
		}
	}

	@Override
	protected boolean isFinished() {

		// Never finishes on its own; it ends only by interruption.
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
    /*
     * This method will calculate the motor speed of the intake motors utilizing
     * the copilot y value & throttle.  First it uses a Dead 
     * Banding function to remove small contributions near 0 of the y axis, 
     * then it uses copilot throttle to scale and adjust sensitivity of motion
     */
    void calcIntakeMtrSpd(){

    	// determine motor speed based from co-pilot joystick y axis
    	// JoyYaxis values are forward is negative , after reverse is 
    	// forward is positive.
    	// Need to adjust the joy stick values to deadband and also be able to fine
    	// tune by using the throttle setting to reduce speed

    	//	Get Joystick-Y Value from the co-pilot Joystick
    	joyYaxis = joyCo.getY();
    	// Reverse joystick Y value so that forward is + and back is -
    	yValue =  joyYaxis * -1.0;

    	// -1.0 to 1.0 range of values from joy throttle is reversed so top is down -1
    	joyThrottle = joyCo.getThrottle();
    	// Reverse and offset joystickThrottle to get 1.0 no throttle to 0.0 max throttle(best for control)
    	throttle = (joyThrottle * -1.0 +1.0)/2.0;		    	

    	//--------- Deadband the y value -----------------------------
    	// Test for small joy stick values and use 0 instead (automatic Hold function)
    	if(Math.abs(yValue) <= DEADBAND) yValue = 0;
    	//---- readjust for values between deadbands and full speed---
    	// (should provide smoother motion when joystick moves from 0 to 1)
    	else if (yValue >=0) yValue = (yValue-DEADBAND)/(1.0-DEADBAND);
    	else yValue = -((-yValue-DEADBAND)/(1.0-DEADBAND));

    	// Scale the value based on throttle setting and reverse the value
    	motorSpeed = (yValue * throttle)*-1.0;

    }		
	}
