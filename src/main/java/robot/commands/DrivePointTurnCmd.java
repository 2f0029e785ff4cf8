package robot.commands;

import edu.wpi.first.networktables.NetworkTable;
import edu.wpi.first.networktables.NetworkTableInstance;
import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;

import java.util.Vector;

import robot.Robot;
import robot.utils.Rmath;

public class DrivePointTurnCmd extends Command {
	private double m_Angle;
	private double m_Speed;
	private double m_Timeout;
	private double m_Mode;
	String line;
	NetworkTable netTable = NetworkTableInstance.getDefault().getTable("");
	Vector<String> keys = new Vector<String>();
	Timer stopTmr = new Timer();

	/*************     STATES    ***************
	 *   0 -> turn to temp destination heading
	 *   1 -> brake
	 *   2 -> hold until brake time expires
	 *   3 -> turn to final Heading 
	 *   4 -> brake	
	 *   5 -> hold until brake time expires
	 *   6 -> done
	 */
	int state;
	int turnDir;
	int overShootFlag;
	double startHdg;
	double endHdg;
	double currHdg;
	double tmpHdg;
	double currAngle;
	double tmpDestHdg;
	double tmpCurrHdg;
	double diff;
	
	// Brake and overshoot settings
	double brakePwr = 0.15;
	/**
	 * Brake time in seconds, compared against stopTmr in the hold states.
	 */
	double brakeTm = 0.15;
	/**
	 * Degrees of drift allowed past the target on a left turn; it also sets the early stop point
	 * in checkForDest.
	 */
	double ltOvershoot = 2.0;
	/**
	 * Right-turn overshoot allowance, larger than the left one.
	 */
	double rtOvershoot = 4.0;

    double tstSpeed = 0.6;

	// Encoder conversion for a point turn
	final double kEncoderConvPtTurn = 0.142245;

	// Turn motor speeds for assumed command
	final double kFastTurnSpeed = .80;
	final double kMedTurnSpeed = .50;
	final double kSlowTurnSpeed = .20;
	
	int LeftEncoderValue;
	int RightEncoderValue;

    public DrivePointTurnCmd(double Angle, double Speed, double Timeout, double Mode) {
    	m_Angle = Angle;
    	m_Speed = Speed;
    	m_Timeout = Timeout;
    	m_Mode = Mode;
    	requires(Robot.drivetrain);
    }

    // Called just before this Command runs the first time
    protected void initialize() {
    	Robot.drivetrain.setLoggingOn();
        setTimeout(m_Timeout);
        stopTmr.reset();
		startHdg = Robot.drivetrain.getGyroHeading();

		if (m_Mode == 0) {           // Relative Turn
			// Relative mode adds m_Angle to the current heading with wraparound handled by Rmath.
			endHdg = Rmath.addAngleToHdg(startHdg, m_Angle);
		}
		else if (m_Mode == 1) {      // Absolute Turn
			endHdg = m_Angle;
		}
		
		diff = Rmath.calcHdgDiff(startHdg,endHdg);
		// calcDir reads the diff field, so diff must be computed first.
		calcDir(endHdg);
		// Defaults to a direct turn; the overshoot checks below may switch it to state 0.
		state = 3;
		if (turnDir > 0) System.out.println("Right Turn indicated currHg=" + String.valueOf(currHdg) + 
				                      " endHdg="+ String.valueOf(endHdg));
		if (turnDir < 0) System.out.println("Left Turn indicated currHg=" + String.valueOf(currHdg) + 
											" endHdg="+ String.valueOf(endHdg));
	
		tmpHdg = 0;
		/* Check for an "Overshoot" Condition
		 * If user is indicating that the turn would end within the allowed overshoot, 
		 *   set us up to adjust the end angle by overshoot value to get full speed.
		 */
		if ((turnDir > 0) && (diff <= rtOvershoot)) {
			state =0;
			// Example: endHdg 90 gives tmpHdg 90 + 4 + 2 + 5 = 101.
			tmpHdg = endHdg+ rtOvershoot + ltOvershoot + 5.0;
			System.out.println("Right Overshoot req. currHg=" + String.valueOf(currHdg) + 
                    " tmpHdg="+ String.valueOf(tmpHdg));
	    }
		if ((turnDir < 0) && (-diff <= ltOvershoot)) {
			state = 0;
			tmpHdg = endHdg - ltOvershoot - rtOvershoot - 5.0;
			System.out.println("Left Overshoot req. currHg=" + String.valueOf(currHdg) + 
                   " tmpHdg="+ String.valueOf(tmpHdg));
	    }

		// Wraps into 0 to 360, for example 365 becomes 5.
		tmpHdg = Rmath.constrainDeg0To360(tmpHdg);

		// Send the initial debug info to the log
		line = "Debug, Drivetrain, Starting DrivePointTurnCmd";
		line = line +  " StartHdg=" + String.valueOf(startHdg) + " endHdg=" + String.valueOf(endHdg);
		line = line +  " tmpHdg=," + String.valueOf(tmpHdg);
		Robot.logger.appendLog(line);
    }
    
	// Called repeatedly when this Command is scheduled to run
    protected void execute() {
    	// currHdg is read each cycle before any state uses it.
    	currHdg = Robot.drivetrain.getGyroHeading();
    	System.out.println("Begining of exec section State=" + String.valueOf(state));

    	/* State = 0  
    	 * (Overshoot condition): Still moving to temporary destination
    	 */
    	if (state == 0) {
    		/* check to see if we have reached the destination 
    		 * if so change to state 1 (braking state)
    		 */
    		checkForDest(tmpHdg);
    	}
    	 
    	/* State = 3  
    	 * (Normal Condition):Still moving to final destination
    	 */
    	if(state == 3) {
    		checkForDest(endHdg);
    	}


    	/* State = 1 or 4  
    	 * (Normal or Overshoot condition): braking state
    	 */
    	if ((state == 1) || (state == 4)) {
        	System.out.println("State 1 or 4 detected currHg=" + String.valueOf(currHdg) + 
        			           "state="+ String.valueOf(state));
    		// Reset and start happen once, on entry to braking, because the state moves straight
    		// on to hold.
    		stopTmr.reset();                   //  Reset the brake timer
    		stopTmr.start();                   //  (re)Start the timer
    		if(state == 1) state = 2;          // Set next state to hold state
    		if(state ==4) state = 5;           // Set next state for overshoot to hold state
    		/* determine direction of braking (CCW or CW) based on turn direction
    		 *     - Motor outputs are reversed to get motors to breake
    		 */
    		if(turnDir < 0) {                  // in a CCW (left) turn we break by outputting Right motor
        	System.out.println("Right brake being applied currHg=" + String.valueOf(currHdg) + 
        			           "state="+ String.valueOf(state));
        		// A left turn is braked by driving the motors in the opposite rotation.
        		Robot.drivetrain.tankDrive(brakePwr, -brakePwr);

        	}
    		else {
        	System.out.println("Left brake being applied currHg=" + String.valueOf(currHdg));
        		// The left motor gets 1.25 times the brake power on this side only.
        		Robot.drivetrain.tankDrive(-brakePwr*1.25, brakePwr);

        	}
   		    		
    	}
    	/* State = 2 or 5  
    	 * (Normal or Overshoot condition): holding state, waiting for brake time to expire
    	 * timer is used to determine when to time break application
    	 *  - Note we use the brakeTm to change after brake is applied
    	 */
    	if((state == 2) || (state == 5)) {
        	System.out.println("State 2 or 5 detected currHg=" + String.valueOf(currHdg) + 
        			           "state="+ String.valueOf(state));
        	System.out.println("StopTmr" + String.valueOf(stopTmr.get()) + " brakeTm=" + String.valueOf(brakeTm));
    		// Brake output stays applied until brakeTm has passed since braking began.
    		if(stopTmr.get() >= brakeTm) {
            	System.out.println("Brake time has been exceeded"  + String.valueOf(state));

            	if(state == 2) {     
            	System.out.println("State 2 re calculating diff and dir state=" + String.valueOf(state));
                	/* initial state was normal move which has stopped
                	 * recalculate diff and dir based on current heading
                	*/ 
            		diff = Rmath.calcHdgDiff(currHdg,endHdg);
            		calcDir(endHdg);
            		state = 3;
            	}
    			if(state == 5) {             // state was overshoot -> change to final state
            	System.out.println("State 5 -> changing to state=6" + String.valueOf(state));

    				// State 6 is the only finish apart from the timeout.
    				state = 6;
    			}

        		// The motors are stopped only after the brake time.
        		Robot.drivetrain.tankDrive(0.0, 0.0);  // tell motors to stop
            	System.out.println("Brake time reached currHg=" + String.valueOf(currHdg) + String.valueOf(m_Mode));

    		}    		
    	}
    	
    	/* State = 0 or 3 (Normal or Overshoot condition): normal move state  */
    	if((state == 0) || (state == 3)) {
            	System.out.println("Keep On Moving State (0 or 3) state=" + String.valueOf(state));

    		if(turnDir > 0) {
    			Robot.drivetrain.tankDrive(m_Speed, -m_Speed);

    		}
    		if(turnDir < 0) {
    			Robot.drivetrain.tankDrive(-m_Speed, m_Speed);
    		}
    	}
    	// Update the info on the shuffle board
    	Robot.drivetrain.putZoneData(2, endHdg, diff, endHdg, diff);
    	
    }
    
    // Make this return true when this Command no longer needs to run execute()
    protected boolean isFinished() {
    	if(isTimedOut()) {
    		System.out.println("Drive Pt Turn Timed OUT !");
    		return true;
    	}
    	if(state == 6) return true;
    	
    	return false;
    }

    // Called once after isFinished returns true
    protected void end() {
    	System.out.println("DrivePTturnCmd Ending Hdg =" + String.valueOf(Robot.drivetrain.getGyroHeading()));
        Robot.logger.appendLog("Ending DrivePointTurnCmd");
        Robot.drivetrain.putZoneData(0, 0.0, 0.0, 0.0, 0.0);
        Robot.drivetrain.stopMtrs();
    }

    // Called when another command which requires one or more of the same
    // subsystems is scheduled to run
    protected void interrupted() {
        end();
    }
    
    void checkForDest(double destHdg) {
    	diff = Rmath.calcHdgDiff(currHdg,destHdg);
		// Stops early by the overshoot amount so momentum carries the robot onto the target. A
		// right turn stops at diff <= 4 and a left turn at diff >= -2.
		if(((turnDir > 0) && ((diff-rtOvershoot) <= 0))||((turnDir < 0) && ((diff+ltOvershoot) >= 0))) {
			if (state == 0) state =1;
			if (state == 3) state =4;
		}
    }
    void calcDir(double Hdg) {
    	// Determine direction of turn
		// if heading difference is negative we are turning left
		if (diff >= 0){
			turnDir =1;
		}
		if (diff < 0){
			turnDir =-1;
		}
    }  // end calcDir
   
    void getTestData() {
		// Retrieve test data from Dash Board
        netTable = netTable.getSubTable("Preferences");
        tstSpeed = netTable.getEntry("PtSpeed").getDouble(0.0);
        brakeTm = netTable.getEntry("PtBrakeTm").getDouble(0.0);
        brakePwr = netTable.getEntry("PtBrakePwr").getDouble(0.0);
        ltOvershoot = netTable.getEntry("PtLfOS").getDouble(0.0);
        rtOvershoot = netTable.getEntry("PtRtOS").getDouble(0.0);
    }
}
