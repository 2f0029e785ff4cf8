package robot.commands;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.command.Command;

import robot.Robot;

public class DriveByJoystickCmd extends Command {

	public static final double TWISTTHROTTLEMOD = 1.25;
	private static final double XYDEADBAND = 0.1;
	private double TWISTDEADBAND = 0.025;

	private double throttle;
	private double yValue;
	private double twistValue;
	private Joystick joy;
	private double joyXaxis;
	private double joyYaxis;
	private double joyTwist;
	private double joyThrottle;
	private double joyReverse;

	public double motorSpeed; // = yValue * throttle;
	public double motorAngle; // = twistValue * throttle;

	public DriveByJoystickCmd() {
		requires(Robot.drivetrain);
	}
	
    @Override // called just before this Command runs the first time
	protected void initialize() {
		joy = Robot.oi.driverJoystick;
	}
    
	@Override // called repeatedly when this Command is scheduled to run
	protected void execute() {
		// Button 1 must be held for any drive output; on release the motors are stopped on every
		// cycle.
		if ( Robot.oi.getDriverJoystick().getRawButton(1) == true ) {
			calcMotorSpeedAngle();
			Robot.drivetrain.driveByJoystick(motorSpeed, motorAngle);
			if ( Robot.oi.getDriverJoystick().getRawButton(7) == true ) {
				Robot.drivetrain.setLoggingOn();
				Robot.drivetrain.logDrivetrain();	
				Robot.drivetrain.setLoggingOff();
			}
		} else { // joy btn 1 not held down
			Robot.drivetrain.stopMtrs();
		}	
	}

    @Override // make this return true when this Command no longer needs to run execute()
	protected boolean isFinished() {
		// Never finishes by itself, so it runs until another drivetrain command interrupts it.
		return false;
	}
	
    @Override // called once after isFinished returns true
	protected void end() {
		Robot.drivetrain.stopMtrs();
	}
    
    @Override // called when another command which requires one or more of the same subsystems is scheduled to run
	protected void interrupted() {
		end();
	} 
	
	void calcMotorSpeedAngle(){ // this method is used every time the drive train needs to run
		
		// process joysticks X and Y axis
		// ----------------------------------------
		joyXaxis = joy.getX();
		joyYaxis = joy.getY();
		joyReverse = 0;
		
		if ( joy.getRawButton(11) == true ){
			// Button 11 inverts the Y axis before deadband and scaling, so the reversed input goes
			// through the same shaping.
			joyYaxis = joyYaxis * -1;
			joyReverse = 1;
		}
		
		yValue = joyYaxis;
		
		// process joystick twist and throttle
		// ---------------------------------------
		// use thottle only to Scale Twist and Y axis, 0% throttle = 100% sensitivity
		joyTwist = joy.getTwist();
		joyThrottle = joy.getThrottle();
		// convert throttle to 0 to 100%, 0% throttle = 100% sensitivity
		throttle = (joyThrottle - 1) / -2;
		
		// Scale Y axis: set deadBand to zero, then scale the rest of the input
		if ( yValue <= XYDEADBAND && yValue >= -XYDEADBAND ){
			yValue = 0;
		}else{
			if ( yValue >= 0 ){
				// Shifts the value out of the deadband so output starts at 0 just past the band.
				// Example: y 0.6 gives (0.6-0.1)/0.9 = 0.56, and full stick 1.0 gives 1.0.
				yValue = (yValue - XYDEADBAND) / (1 - XYDEADBAND); 
			} else {
				yValue = - (-yValue - XYDEADBAND) / (1 - XYDEADBAND);
			}
		}

		// multiply yValue by throttle to get motor speed.
		motorSpeed = yValue * throttle;
		
		// check for precision button, cuts speed by 50%
		if ( joy.getRawButton(2) == true ){ // precision button 
			motorSpeed = motorSpeed * 0.5;
		}

		// Inverted here after the precision cut, so the sign flip applies to the final speed.
		motorSpeed = -1 * motorSpeed ; // flip the sign
 	
		twistValue = joyTwist;
		
		if ( twistValue <= TWISTDEADBAND && twistValue >= -TWISTDEADBAND){
			twistValue = 0;
		}else{
			if ( twistValue >= 0 ){
				twistValue = (twistValue - TWISTDEADBAND) / (1 - TWISTDEADBAND); 
			} else {
				// Mirrors the positive branch so the scaling is symmetric around zero.
				twistValue = - (-twistValue - TWISTDEADBAND) / (1 - TWISTDEADBAND);	
			}
		} // end if twist value is greater then DEADBAND
		
		if ( joy.getRawButton(2) == true ){ // precision button 
			// With button 2 held, twist becomes 0.8/1.25 = 0.64 of the shaped input, compared with
			// 0.8 without it.
			twistValue = twistValue/TWISTTHROTTLEMOD * 0.80;
		}else{
			twistValue = twistValue/TWISTTHROTTLEMOD;// bring down the impact of the twist joy.
		}
		
		// twistValue x Throttle gives the final motor speed for CCW and CW
		motorAngle = twistValue * throttle;
		
	}
	
	
}
