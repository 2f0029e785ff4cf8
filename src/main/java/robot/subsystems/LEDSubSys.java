/*
 * Sets the output of the speed controller taken from RobotMap, using a caller-chosen value for on
 * and a fixed value for off.
 */
package robot.subsystems;

import edu.wpi.first.wpilibj.SpeedController;
import edu.wpi.first.wpilibj.command.Subsystem;

import robot.RobotMap;

public class LEDSubSys extends Subsystem 
{
	private final SpeedController lEDCtrlr = RobotMap.lEDSubSysLEDCtrlr;

	@Override
	public void initDefaultCommand() 
	{
	}

	@Override
	public void periodic()
	{
	}

	// Turn LED's on
	public void ledsOn(double num)
	{
		lEDCtrlr.set(num);
	}

	// Turn LED's off
	public void ledsOff()
	{
		// Off is a fixed 0.99 output, not zero.
		lEDCtrlr.set(0.99);
	}
}
