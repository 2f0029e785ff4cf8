/*
 * Declares a subsystem with no default command and no other behavior.
 */
package robot.subsystems;

import edu.wpi.first.wpilibj.command.Subsystem;

public class Lighting extends Subsystem 
{
	@Override
	public void initDefaultCommand() 
	{
	}
}
