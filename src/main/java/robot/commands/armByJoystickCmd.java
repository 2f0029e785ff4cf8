package robot.commands;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;
import robot.subsystems.ArmSubSys;

/**
 * Runs until interrupted and moves the arm only while the co-pilot trigger is held.
 */
public class armByJoystickCmd extends Command {

    private double joyYaxis;
    private double yValue;
	private double joyThrottle;
    private double throttle;    //reverse throttle;
    private double motorSpeed;
    private double DEADBAND = 0.10;

	Joystick joy;

public armByJoystickCmd(){
   requires(Robot.armSubSys);
   }

    protected void initialize() {
    	joy = Robot.oi.coPilotJoystick;
    	// Stops the arm PID first so it does not fight the manual output.
    	Robot.armSubSys.stopPID();

    }

    @Override
    protected void execute() {
        // With the trigger released the arm is held, not stopped.
        if (!joy.getTrigger())
            Robot.armSubSys.armHoldMtr();
        else {
            calcArmMtrSpd();
            Robot.armSubSys.armMoveMtr(motorSpeed, false);
        }
    }

    @Override
    protected boolean isFinished() {
        return(false);
        }

    @Override
    protected void end() 	                { Robot.armSubSys.armStopMtr();  }
    protected void interrupted() 	{ end(); }

    void calcArmMtrSpd() {
                                      //Read the co-pilot Joystick and apply dead-zone Calculations
        joyYaxis    = joy.getY();
        yValue      = (joyYaxis *-1); 		//Y-axis is inverted

        joyThrottle = joy.getThrottle();
        // Example: throttle -1 gives 1.0, and throttle +1 gives 0.0.
        throttle    = ((joyThrottle*-1) + 1) / 2;				//switch throttle polarity and convert range -1 to +1 to a 0 to +2 then /2 to a 0 to 1 range.

        // Inputs within 0.10 of center read as zero, and larger inputs are offset by the deadband
        // and scaled by 1/0.9, so full stick reads 1.0. For example, 0.5 becomes 0.44.
        if (Math.abs(yValue) <= DEADBAND)
            yValue = 0;
        else if (yValue >= 0)
            yValue = ((yValue - DEADBAND) / (1 - DEADBAND));
        else
            yValue = -((-yValue - DEADBAND) / (1 - DEADBAND));

        // Flips the sign back and adds the hold speed, so a centered stick still outputs the hold
        // speed.
        motorSpeed = (yValue * -1)+ ArmSubSys.KHoldSpeed;

        }

    }
