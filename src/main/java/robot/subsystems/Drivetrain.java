package robot.subsystems;

import com.ctre.phoenix.motorcontrol.ControlMode;
import com.ctre.phoenix.motorcontrol.FeedbackDevice;
import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;
import com.kauailabs.navx.frc.AHRS;

import edu.wpi.first.wpilibj.AnalogInput;
import edu.wpi.first.wpilibj.SPI;
import edu.wpi.first.wpilibj.command.Subsystem;
import edu.wpi.first.wpilibj.drive.DifferentialDrive;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import robot.Robot;
import robot.RobotMap;
import robot.commands.DriveByJoystickCmd;
import robot.utils.PositionTracker;
import robot.utils.Rmath;
import robot.utils.SuperPid;

/**
 * The DriveBase subsystem encapsulates movement
 * capabilities of the robot. Operator driving,
 * autonomous routines and all
 * aspects of positioning and driving the
 * robot are contained in this subsystem
 */
public class Drivetrain extends Subsystem {

    private final WPI_TalonSRX leftFrontMtr 	= 	RobotMap.drivetrainLeftFrontMtr;
    private final WPI_TalonSRX rightFrontMtr    =   RobotMap.drivetrainRightFrontMtr;
    private final DifferentialDrive robotDrive 	= 	RobotMap.drivetrainRobotDrive;
    private final AnalogInput sonar             =   RobotMap.drivetrainSonar;
    /**
     * Created per Drivetrain instance. The constructor reads the yaw right after this, so the navX
     * may not yet be calibrated then.
     */
    private  AHRS mAHRS = new AHRS(SPI.Port.kMXP);  // NavX on the MXP port

    // Define all possible drive modes that the drivetrain can be in
    // depending on if the robot is driving automatically during autonomous or is being driven by the operator
    
    public enum DriveMode {
 	 INIT,
     TELE,
     AUTO_ROTATE,
     AUTO_STRAIGHT,
     AUTO_PATH,
     DONE,
     ATEND;
 }
 private DriveMode mDriveMode = DriveMode.INIT;
 
    // Define all possible drive PID modes that the drivetrain can be in 
    // depending on if the robot is running a PID command or not
 
    public enum DrivePIDStatus {
  	 INIT,
     RUNNING,
     DONE,
     STOPPED,
     ATEND;
 }
 private DrivePIDStatus mDrivePIDStatus = DrivePIDStatus.INIT;
 private SuperPid mSuperPid = null;

    /**********************************************************************************/
    /* Define configurable parameters                                               */
    /**********************************************************************************/

    public static double TGT_STRAIGHT = 0.0;
    public static double TGT_STRAIGHT_HDG = 0.0;
    public static double  	KP_STRAIGHT = 0.0760;
    public static double  	KI_STRAIGHT = 0.0000;
    public static double  	KD_STRAIGHT = 0.3600;
    public static double  	KF_STRAIGHT = 0.0000;
    public static double  	KMAXOUT_STRAIGHT = 1.0;
    public static double    ABS_TOL_IN   =   1.0;	 // how close to get to target distance in inches
    public static double    KDRIFT_STRAIGHT = 0.015;
    public static double    KMOVERT_STRAIGHT = 3.6;
    public static double    KBBANG_UPPER_STRAIGHT = 0.4000;
    public static double    KBBANG_LOWER_STRAIGHT = 0.0100;

    public static double 	TGT_ROT = 0.0;
    public static double  	KP_ROT = 0.0480;
    public static double  	KI_ROT = 0.0000;
    private static double 	KD_ROT = 0.1400;	
    public static double  	KF_ROT = 0.0000;
    public static double	ROT_MAX_PWR = 0.75;
public static double	ROT_MOVE_RATE = 3.0;
public static double	ROT_BBANG_UPPER_THRESH = 0.5000;
public static double	ROT_BBANG_LOWER_THRESH = 0.1000;
public static double    ABS_TOL_DEG   =   1.0;    // how close to get to target Yaw in degrees
    private double mPID_R;
    private double mPID_I;
    private double mPID_O;
    private double mPID_S;
    

    /**********************************************************************************/
/* Define constants used in drive trains for encoders and robot specifics    */
/**********************************************************************************/

    private static final double WHEEL_RADIUS_IN = 2.0;

    private static final double LEFT_ENCODER_PPR = 360.; // 360 clicks/rotation
    private static final double RIGHT_ENCODER_PPR = 250.; // 250 clicks/rotation
    
    // inches per encoder pulse for each side
    private static final double LEFT_ENCODER_IN_PER_PULSE = (2. * Math.PI * WHEEL_RADIUS_IN) / LEFT_ENCODER_PPR; // Calculate inch per pulse
    /**
     * The right side uses a fixed value rather than one derived from RIGHT_ENCODER_PPR. Distance
     * readings use k_EncConvConst instead of either per-pulse constant.
     */
    private static final double RIGHT_ENCODER_IN_PER_PULSE = 0.05084746;

    // Drivetrain Radius is half the wheelbase in inches
    private static final double DRIVETRAIN_RADIUS_IN = 11.875;  // Drivetrain Radius

    private static final double WHEELBASE = 23.75;  // Use wheelbase for odometry

    // Which PID slot to pull gains from.
    // Can choose from 0,1,2 or 3. Only the first two (0,1) are visible in web-based configuration.

    public static final int kSlotIdx = 0;

    /**
     * Talon SRX/ Victor SPX will supported multiple (cascaded) PID loops. For now
     * we just want the primary one.
     */
    public static final int kPIDLoopIdx = 0;

    /**
     * set to zero to skip waiting for confirmation, set to nonzero to wait and
     * report to DS if action fails.
     */
    public static final int kTimeoutMs = 10;

    public static final double kEncoderConvPtTurn = 0.02978; 

    /**
     * Both encoder distances are ticks multiplied by this constant. For example, 1000 ticks gives
     * about 4.62 inches.
     */
    private double k_EncConvConst = 0.00462016; // Constant used to convert raw tics to inches

    private String line;

    /*************/
    /* gyro vars */
    /*************/

    /* Robot turn control config */
    private static double GYROCORRCNST  = 0.400;
    private static double GYROCORRLIMIT = 0.800;

    private double gyroCorrection;
    private double gyroCorrectedLeft, gyroCorrectedRight;


    /* *****************/
	/* PositionTracker */
	/* *****************/
	private double mWheelBase = WHEELBASE;
	PositionTracker posnTracker = new PositionTracker(this,mWheelBase);
	
	
    /*************************/
	/*** Drive Data Members***/
	/*************************/
	
    /* internal status variables */
    
    double  tgtHdg;
    double  lastTgtHdg;
 

    private double lastTime;
	 
	private double motorMode;
	private String[] motorModeDesc = { "Coasting","DriveByJoystick","Arcade","Straight","TankDrive","PID Fwd","PID Rotate","Velocity","Other" };
    
      
     private double m_Zone;
	private String[] zoneDesc = { "Coasting","FwdCmd","PtTurn","PID Fwd","PID Rot","Joystick","Fwd2Cmd","ArcTurn","Velocity","Braking","ArcFollower","Other"};

	private double mTgtDist;
	private double mTgtYaw;
	private double mTgtDistRemain;
	private double mTgtYawRemain;
   private double mCurrDist;
   private double mCurrYaw;
	private double motorLeftPwr;
	private double motorRightPwr;
	private double motorPwr;
	private double motorAngle;		// Arcade drive
	
	private double PIDTgtDist;
 	private double PIDTgtDistRemain;
	private double PIDTgtYaw;
	private double PIDTgtYawRemain;

 
   private DriveStats leftStats = new DriveStats();
   private DriveStats rightStats = new DriveStats();
	private DriveStats avgStats = new DriveStats();
		
	private boolean  m_LogFlag;
	private boolean  mLogCalcFlag;
	private boolean  mLogCoastFlag;
	private double  mLastYaw =0;
	private double 	mGyroAngleRate = 0;
	private double 	mGyroAngleRate2 = 0;

	private double mLeftDist;
	private double mRightDist;
	

	@Override
    public void initDefaultCommand() {
        setDefaultCommand(new DriveByJoystickCmd()); // default to Manual driving during Teleop period
    }

    /*
     * Constructor for Drivetrain class. Sets up all variables, stats data, and defaults
     * for NavxGyro
     */
    public Drivetrain() {
               //reset variables
        initVar();
        
        // Sets the sensor phase for the encoders
       initEncoders();

       //reset stats data for odometry
       resetEncodersAndStats();
       
       //set targets to have current values for auto-window
       mTgtYaw = mAHRS.getYaw();
       
       //disable motor safety
       robotDrive.setSafetyEnabled(false);
       
       //get gyro preferences
       getGyroPrefs();

    }

   /*
     * This is called once per tic to recalculate all of the speeds, distances, etc during a CommandBased
     * controlled robot
     */
    @Override
    public void periodic() {
       calcDrivetrainSpeeds(); 			// Sets the lastTime variable
       update_Smartdashboard(); 			// Updates the Smard Dashboard numbers and status indicators
       
       // Coast logging runs only in zone 0, and only while either wheel still reports velocity.
       // This records the robot rolling to a stop after stopMtrs.
       if  (m_Zone == 0) {
    	   if (mLogCoastFlag &&  
    			   ((rightStats.currVel !=0) || (leftStats.currVel != 0))) {

    		   logDrivetrain();
    	   }
    		   
       } // end if
    }

    /***********************************************************************************/
    /* Drive Functions - Main drive routines called from the Command classes    */
    /***********************************************************************************/

    /* This is basic Non Automated Driving Routines. Mode and curves are set in
     * the joystick/cmd area. 
     */
    public void stopMtrs() { 
         // Zeroing the zone marks coasting, which is what periodic checks for coast logging.
         m_Zone = 0; 
         motorMode = 0;
         motorLeftPwr = 0.0;
         motorRightPwr = 0.0;
        robotDrive.tankDrive(motorLeftPwr, motorRightPwr);
     }

    // This is the main drive command that calls the robotDrive routines
    public void driveByJoystick(Double pwr, Double turn){
    	m_Zone = 5; 
    	motorMode = 1;
        motorPwr = pwr;
        motorAngle = turn;
        motorPwr = limitPwr(motorPwr);
        robotDrive.arcadeDrive(motorPwr, motorAngle);
        // Joystick driving never logs during coast. The other drive modes turn the flag on.
        mLogCoastFlag = false;
    }

    // limit power based on elevator height
    public double limitPwr(double power){
    // The checks run in order of elevator height, highest first, so only one forward cap applies.
    // For example, at height 25 a request of 0.9 becomes 0.65. A request already below the cap
    // passes through unchanged.
    if((Robot.elevSubSys.getElevPos()>30.0)&&( power >=0.6 )){
        power = 0.60;
    }else
    if((Robot.elevSubSys.getElevPos()>20.0)&&( power >=0.65 )){
        power = 0.65;
    }else
    if((Robot.elevSubSys.getElevPos()>10.0)&&( power >=0.75 )){
        power = 0.75;
    }
    // The reverse cap is checked on its own and has its own threshold of 15. At height 12 with a
    // forward request of 0.8, only the 10-inch cap applies and the result is 0.75. Reverse power
    // is never limited at or below 15.
    if((Robot.elevSubSys.getElevPos()>15.0)&&( power <-0.6 )){
        power = -0.6;
    }
        return power;
    }
    
    // This is the non-main drive command that calls the robotDrive routines
    public void driveArcade(float pwr, float turn){
    	motorMode = 2;
        motorPwr = pwr;
        motorPwr = limitPwr(motorPwr);
        motorAngle = turn;
        robotDrive.arcadeDrive(motorPwr, motorAngle);
        mLogCoastFlag = true;
        logDrivetrain();
    }

    // Arcade/Straight driving command using directional gyro output to continually
    // adjust turn value for joystick Arcade drive
    public void driveStraightToHdg( double pwr, double tgtYaw, boolean limitOveride )
    {
    	motorMode = 3;
    	mTgtYaw = tgtYaw;
        motorPwr = pwr;
        if (  !limitOveride  )
        {
        	motorPwr = limitPwr(motorPwr);
        }
    	gyroCorrection = calcArcadeGyroCorrection();
        motorAngle = gyroCorrection;
        robotDrive.arcadeDrive(motorPwr, motorAngle);
        mLogCoastFlag = true;
        logDrivetrain();
    }
    
    // This is the non-main drive command that calls the robotDrive routines
    // and sends the motor outputs directly to the tankDrive routine
    public void tankDrive(double leftPwr, double rightPwr) {
    	// limit power to adjust for Elevator height
    	motorMode = 5;
        motorLeftPwr = leftPwr;
        motorLeftPwr = limitPwr(motorLeftPwr);
        motorRightPwr = rightPwr;
        motorRightPwr = limitPwr(motorRightPwr);
        robotDrive.tankDrive(motorLeftPwr, motorRightPwr);
        mLogCoastFlag = true;
        logDrivetrain();

    }
    
    /********************************************************************************************/
    /* TALON configuring routine - set Talon's to percentage compliant
    /********************************************************************************************/

    // configures the front talons for closed loop velocity control
    // on the encoder ticks
    public void setTalonByVel(double p, double f) {
      
    // set left side configs
    leftFrontMtr.configSelectedFeedbackSensor(FeedbackDevice.CTRE_MagEncoder_Relative,kPIDLoopIdx, kTimeoutMs);
 
    leftFrontMtr.setSensorPhase(true); // keep sensor and motor in phase
    leftFrontMtr.setInverted(false); // motor forward/reverse motion not inverted
    
    // set right side configs
    rightFrontMtr.configSelectedFeedbackSensor(FeedbackDevice.CTRE_MagEncoder_Relative,kPIDLoopIdx, kTimeoutMs);
    rightFrontMtr.setSensorPhase(true); // keep sensor and motor in phase
    // The right side is inverted only in velocity mode. setTalonByPercent undoes this, so calls to
    // the two must be paired when switching modes.
    rightFrontMtr.setInverted(true); // invert motor forward/reverse motion   

	/* set the peak and nominal outputs, 1.0 means full */
    leftFrontMtr.configNominalOutputForward(0, kTimeoutMs);
    leftFrontMtr.configNominalOutputReverse(0, kTimeoutMs);
    leftFrontMtr.configPeakOutputForward(1, kTimeoutMs);
    leftFrontMtr.configPeakOutputReverse(-1, kTimeoutMs);

	/***/
    // left motor set point values
    /***/
    /* config kF, kP, kI, and kD*/
    leftFrontMtr.config_kF(kPIDLoopIdx, f, kTimeoutMs);
    leftFrontMtr.config_kP(kPIDLoopIdx, p, kTimeoutMs);
    leftFrontMtr.config_kI(kPIDLoopIdx, 0, kTimeoutMs);
    leftFrontMtr.config_kD(kPIDLoopIdx, 0, kTimeoutMs);


    /***/
    /* right motor set point values*/
    /***/
    /* Set the peak and nominal outputs */
    rightFrontMtr.configNominalOutputForward(0, kTimeoutMs);
    rightFrontMtr.configNominalOutputReverse(0, kTimeoutMs);
    rightFrontMtr.configPeakOutputForward(1, kTimeoutMs);
    rightFrontMtr.configPeakOutputReverse(-1, kTimeoutMs);
     
    /*config kF, kP, kI, and kD for right encoder*/
    rightFrontMtr.config_kF(kPIDLoopIdx, f, kTimeoutMs);
    rightFrontMtr.config_kP(kPIDLoopIdx, p, kTimeoutMs);
    rightFrontMtr.config_kI(kPIDLoopIdx, 0, kTimeoutMs);
    rightFrontMtr.config_kD(kPIDLoopIdx, 0, kTimeoutMs);
    
    
   } 

    
      
    // this is the reset routine that sets the talon to apply the power in a percentage range not related to the encoders
    public void setTalonByPercent(){
    	
        // stop both front motors in percent output mode
        rightFrontMtr.set(ControlMode.PercentOutput, 0);
        leftFrontMtr.set(ControlMode.PercentOutput, 0);

         //motor forward/reverse motion not inverted
        rightFrontMtr.setInverted(false);
        leftFrontMtr.setInverted(false);

        //keep sensor and motor in phase
        rightFrontMtr.setSensorPhase(false);
        leftFrontMtr.setSensorPhase(true);
        
        motorLeftPwr = 0.0;
        motorRightPwr = 0.0;
        mLogCoastFlag = true;
        motorMode = 0;
    }
    
    
    // this is the drive routine that uses the Talon velocity closed loop and encoders,
    // scaling the limited power to encoder velocity units
    public void driveByVel(double leftSpeed, double rightSpeed) {
    	motorMode = 8;
        motorLeftPwr = leftSpeed;
        motorLeftPwr = limitPwr(motorLeftPwr);
        motorRightPwr = rightSpeed;
        motorRightPwr = limitPwr(motorRightPwr);

        // Maps the limited power, which is at most ±1, to the velocity setpoint. For example, 0.5
        // becomes 782.5 in the Talon's native velocity units. The call goes through limitPwr
        // first, so speeds over the elevator caps are cut before scaling.
        double leftTargetSpeed = motorLeftPwr * 1565;
        double rightTargetSpeed = motorRightPwr * 1565;

        leftFrontMtr.set(ControlMode.Velocity, leftTargetSpeed);
        rightFrontMtr.set(ControlMode.Velocity, rightTargetSpeed);

        // For velocity-mode logging, R holds the right output and O the left. logDrivetrain prints
        // these under zone 8.
        mPID_R = rightFrontMtr.getMotorOutputPercent();
        mPID_O = leftFrontMtr.getMotorOutputPercent();
        mLogCoastFlag = true;
        logDrivetrain();
    }

    /*  end set talon functions for percentage vs velocity driving */
    /**************************************************************/

    void initEncoders(){
    	// sets the sensor phase for the two drive motor encoders
    	  leftFrontMtr.setSensorPhase(true);  	//keep sensor and motor in phase
          rightFrontMtr.setSensorPhase(false);
    }
    
/* ****************************************************************************/
/*  Odometry Method Functions                                                             */
/*                                                                            */
/*    All sensor positition data is in inches and timer is in seconds         */
/* ****************************************************************************/
    
	public void resetEncodersAndStats() {
	// reset encoders and Stats
          rightFrontMtr.getSensorCollection().setQuadraturePosition(0,kTimeoutMs);
          leftFrontMtr.getSensorCollection().setQuadraturePosition(0,kTimeoutMs);

		leftStats.clearStats();
        rightStats.clearStats();
        avgStats.clearStats();
        		
		// initialize lastTime
		lastTime = Robot.sysTimer.get();
		
		// Every encoder reset also reloads the PID prefs, so the tuning values follow the
		// preferences store after each reset.
		getPIDPrefs();
		
		// initialize the positionTracker
		posnTracker.init(false);
	}
	
	/**
	 * Resets the encoders and stats, then reinitializes the position tracker
	 * 
	 * @param mode  value passed to the position tracker init
	 */
	public void resetPosition(boolean mode) {
		// reset encoders and Stats
		resetEncodersAndStats();
		posnTracker.init(mode);
	}

	/**
	 * Gets the current X, Y, Z position object encapsulated as PositionTracker.Posn position object
	 * 
	 * @return  current position encapsulated as PositionTracker.Posn position object
	 */
	public PositionTracker.Posn getCurrPosition() {
		
		return posnTracker.getPosition();
	}
	
	public double getPositionX() {
		return avgStats.currXpos;
	}
	
	public double getPositionY() {
		return avgStats.currYpos;
	}

	public double getPositionZ() {
		return avgStats.currAngle;
	}
	
	/* ****************************************/
	/*Get and Set Drive Position Data          */
	/* ****************************************/

    int getLeftEncoder() {
        return leftFrontMtr.getSelectedSensorPosition(kPIDLoopIdx);
      }
      int getRightEncoder() {
        return rightFrontMtr.getSelectedSensorPosition(kPIDLoopIdx);
      }
      int getLeftEncoderVel() {
        return leftFrontMtr.getSelectedSensorVelocity(kPIDLoopIdx);
      }
      int getRightEncoderVel() {
        return rightFrontMtr.getSelectedSensorVelocity(kPIDLoopIdx);
      }
      public double getLeftEncoderDist() {
        return getLeftEncoder()*k_EncConvConst;
      }
      public double getRightEncoderDist() {
        return getRightEncoder()*k_EncConvConst;
      }
      public double getLeftDist(){
        return leftStats.currDist;
      }
      public double getRightDist(){
        return rightStats.currDist;
      }
      public double getLeftSpeed(){
        return leftStats.currVel;
      }
      public double getRightSpeed(){
        return rightStats.currVel;
      }
      public double getAverageDist(){
        return avgStats.currDist;
      }
      public double getAverageSpeed(){
        return avgStats.currVel;
      }

    
    /**************************************************************************/
   /* Drive Functions - Support routines                                     */
   /**************************************************************************/

    /*********************************************************************/
    /*  Calc Drivetrain Speeds Data - calculate and store stats          */
    /*********************************************************************/
    void calcDrivetrainSpeeds() {
    	double  deltaAngle;
    	double  deltaLeftDist, deltaRightDist, avgEncDist; 
    	double  leftEncoder, rightEncoder;
     	double  leftEncDist;
    	double  rightEncDist;

    	double currTime = Robot.sysTimer.get();
    	double runTime = currTime - lastTime;
        lastTime = currTime;           
        // Guards the divide-by-runTime below. Two calls within one timer tick would otherwise give
        // infinite velocity and acceleration.
        if(runTime == 0) runTime = 0.00000001;

        // ****************************
        // get gryro rate stuff
        // ****************************
        mCurrYaw = getGyroYaw();
        // Computed as last minus current, so a rising yaw gives a negative rate. The wrap from
        // +180 to -180 is not handled, so crossing that boundary gives one tick with a spike of
        // about 360 degrees divided by runTime.
        deltaAngle = (mLastYaw - mCurrYaw);
   		mLastYaw = mCurrYaw;
        mGyroAngleRate = deltaAngle *  (1/runTime);
        mGyroAngleRate2 = 0;
        
    	// *****************************
    	// get encoder distance and rate 
        // *****************************
    	leftEncoder = getLeftEncoder();
        leftEncDist = getLeftEncoderDist();
        // The lastDist read here still holds the previous tick's distance, because it is
        // overwritten only further down. deltaLeftDist and deltaRightDist are not used after this
        // point.
        deltaLeftDist = leftEncDist - leftStats.lastDist;
        rightEncoder = getRightEncoder();
        rightEncDist = getRightEncoderDist();
        deltaRightDist = rightEncDist - rightStats.lastDist;
        avgEncDist = (leftEncDist + rightEncDist)/2;

        mCurrDist = avgEncDist;
        
        //store values
 
        leftStats.lastEnc = leftStats.currEnc;
        leftStats.currEnc = leftEncoder;
        leftStats.lastDist = leftStats.currDist;
        leftStats.currDist = leftEncDist;
        leftStats.lastVel = leftStats.currVel;
         //left stats
        leftStats.currVel = (leftStats.currDist - leftStats.lastDist) / runTime;
        leftStats.currAccel = (leftStats.currVel - leftStats.lastVel) / runTime;

        //right stats
        rightStats.lastEnc = rightStats.currEnc;
        rightStats.currEnc = rightEncoder;
        rightStats.lastDist = rightStats.currDist;
        rightStats.currDist = rightEncDist;
        rightStats.lastVel = rightStats.currVel;
         //right stats
        rightStats.currVel = (rightStats.currDist - rightStats.lastDist) / runTime;
        rightStats.currAccel = (rightStats.currVel - rightStats.lastVel) / runTime;
        
        //average stats
        avgStats.lastDist = avgStats.currDist;
        avgStats.currDist = avgEncDist;
        avgStats.lastVel = avgStats.currVel;
        avgStats.currVel = (rightStats.currVel + leftStats.currVel) / 2;
        avgStats.currAccel = (avgStats.currVel - avgStats.lastVel) / runTime;
        
        // update Position data
        posnTracker.updatePositions();
		PositionTracker.Posn posn = posnTracker.getPosition();
      	 
		avgStats.currXpos = posn.x;
		avgStats.currYpos = posn.y;
		avgStats.currAngle = posn.yaw;
		avgStats.radius = 0;
        
        return;
    }

    
    /*******************************************************************************/
	/* Put Zone Data into running variables so that their values can be logged     */
	/*                                                                             */
	/*    This is called once per command execution                                */
	/***************************************************************************** */
	public void putZoneData(int zone, double tgtDist, double tgtDistRemain, double tgtYaw, double tgtYawRemain) {
		m_Zone = zone;
		mTgtDist = tgtDist;
		mTgtDistRemain = tgtDistRemain;
		mTgtYaw = tgtYaw;
		mTgtYawRemain = tgtYawRemain;

	}

	// method to read zone data
	double getZone() {
		return m_Zone;
	}
	
	double getTgtDist(){
		return mTgtDist;
	}
	
	double getTgtDistRemain() {
		return mTgtDistRemain;
	}
	double getTgtYaw() {
		return mTgtYaw;
	}
	double getTgtYawRemain() {
		return mTgtYawRemain;
	}
    
    /***********************************************************************************/
	/*<p>Below is a list of methods used to calculate and check the current and desired gyro positions.</p>
	/************************************************************************************/
    void gyroInit() {
	}

	public void resetGyro() {
		mAHRS.zeroYaw();
		System.out.println("Gyro has reset");
	}
	
	public double getGyroHeading() {
		double hdg = mAHRS.getYaw();
		// Maps the navX yaw range of -180..180 onto 0..360. For example, -90 becomes 270.
		if (hdg < 0) {
			hdg = hdg +360;
		}
		return hdg;
	}
	
	public double getGyroYaw() {
		return mAHRS.getYaw();
	}
	
	public double getGyroRate() {
		return(mGyroAngleRate);
	}

    double calcArcadeGyroCorrection()
    {
        double yawerr, gainValue, correctionValue;

        
        mCurrYaw = getGyroYaw();
        yawerr = mTgtYaw - mCurrYaw;
        
        // Wrap the yaw error into -180..180
        if (yawerr > 180)
        {
        	yawerr -= 360;
        }
        if (yawerr < -180)
        {
        	yawerr += 360;
        }
        
        //Apply P gain       
        gainValue = GYROCORRCNST;
        
        // For example, an error of 10° times 0.4 gives 4.0, which is clipped to the 0.8 limit
        // below. Both the gain and the limit can be replaced from prefs by getGyroPrefs.
        correctionValue = yawerr * gainValue;
        
        // Limit the correction to insure desired values don't drop too low vs.
        // the main speed especially when the adjustment is subtracted from the main.
        if(correctionValue < 0) {
  	      if(correctionValue < -GYROCORRLIMIT) {
  		     correctionValue = -GYROCORRLIMIT;
  		  } 
        } else {
  	       if(correctionValue > GYROCORRLIMIT) {
   	           correctionValue = GYROCORRLIMIT;
  		   }
        }

        gyroCorrection = correctionValue;
 
        // Halve the correction when the power is below 0.20
        if (Math.abs(motorPwr) < 0.20) {
        	gyroCorrection = gyroCorrection * 0.5;
        }
       
        return(gyroCorrection);
    }
 
    double calcTankGyroCorrection(double pwrOut, double drift)
    {
    	
        double yawerr;
        double max;
       
        mCurrYaw = getGyroYaw();
        yawerr = mTgtYaw - mCurrYaw;
        
        if (yawerr > 180)
        {
        	yawerr -= 360;
        }
        if (yawerr < -180)
        {
        	yawerr += 360;
        }

        // Scales each side around pwrOut in opposite directions. For example, pwrOut 0.5, an error
        // of 10° and drift 0.015 give left 0.425 and right 0.575.
        gyroCorrectedLeft = pwrOut * (1 - (yawerr * drift));
        gyroCorrectedRight = pwrOut * (1 + (yawerr * drift));

        // Divides both sides by the larger magnitude, so the left/right ratio is kept when either
        // side would exceed 1.
        max=Math.max(Math.abs(gyroCorrectedLeft),Math.abs(gyroCorrectedRight));
        if (max>1) {
            gyroCorrectedLeft/=max;
            gyroCorrectedRight/=max;
         }
        
        // Returns the wrapped yaw error. The corrected powers are left in gyroCorrectedLeft and
        // gyroCorrectedRight.
        return(yawerr);
    }

	/***********************************************/
	/* These read the PID tuning values from prefs */
	/***********************************************/

    public void  getPIDPrefs() {
    	  TGT_STRAIGHT = Robot.prefs.getDouble("Drive_10_PID_Fwd_Tgt",TGT_STRAIGHT);
    	  TGT_STRAIGHT_HDG = Robot.prefs.getDouble("Drive_10_PID_Fwd_Hdg",TGT_STRAIGHT_HDG);
    	  KP_STRAIGHT  =  Robot.prefs.getDouble("Drive_11_PID_Fwd_P",KP_STRAIGHT);
    	  KI_STRAIGHT  =  Robot.prefs.getDouble("Drive_12_PID_Fwd_I",KI_STRAIGHT);
    	  KD_STRAIGHT  =  Robot.prefs.getDouble("Drive_13_PID_Fwd_D",KD_STRAIGHT);
    	  KF_STRAIGHT  =  Robot.prefs.getDouble("Drive_14_PID_Fwd_F",KF_STRAIGHT);
    	  KMAXOUT_STRAIGHT =  Robot.prefs.getDouble("Drive_15_PID_Fwd_MaxOut",KMAXOUT_STRAIGHT);
    	  ABS_TOL_IN =  Robot.prefs.getDouble("Drive_16_PID_Fwd_Tol_In",ABS_TOL_IN);   
    	  KDRIFT_STRAIGHT =  Robot.prefs.getDouble("Drive_17_PID_fwd_Drift",KDRIFT_STRAIGHT);   
    	  KMOVERT_STRAIGHT =  Robot.prefs.getDouble("Drive_18_PID_Fwd_MoveRt",KMOVERT_STRAIGHT);   
    	  KBBANG_LOWER_STRAIGHT =  Robot.prefs.getDouble("Drive_19_PID_Fwd_BB_Lwr",KBBANG_LOWER_STRAIGHT);   
    	  KBBANG_UPPER_STRAIGHT =  Robot.prefs.getDouble("Drive_19_PID_Fwd_BB_Upr",KBBANG_UPPER_STRAIGHT);   

    	  TGT_ROT = Robot.prefs.getDouble("Drive_20_PID_Rot_Tgt",TGT_ROT);
    	  KP_ROT =  Robot.prefs.getDouble("Drive_21_PID_Rot_P",KP_ROT);
    	  KI_ROT =  Robot.prefs.getDouble("Drive_22_PID_Rot_I",KI_ROT);
    	  KD_ROT =  Robot.prefs.getDouble("Drive_23_PID_Rot_D",KD_ROT);
    	  KF_ROT =  Robot.prefs.getDouble("Drive_24_PID_Rot_F",KF_ROT);
    	  ROT_MAX_PWR =  Robot.prefs.getDouble("Drive_25_PID_Rot_MaxOut",ROT_MAX_PWR);   
    	  ABS_TOL_DEG =  Robot.prefs.getDouble("Drive_26_PID_Tol_Deg",ABS_TOL_DEG);
    	  ROT_BBANG_LOWER_THRESH =  Robot.prefs.getDouble("Drive_30_PID_Rot_BB_Lwr",ROT_BBANG_LOWER_THRESH);  
    	  ROT_BBANG_UPPER_THRESH =  Robot.prefs.getDouble("Drive_31_PID_Rot_BB_Upr",ROT_BBANG_UPPER_THRESH);  
    	  ROT_MOVE_RATE =  Robot.prefs.getDouble("Drive_32_PID_Rot_MoveRt",ROT_MOVE_RATE);  

    	    }
    
    public void getGyroPrefs() {
	    GYROCORRCNST =  Robot.prefs.getDouble("Drive_50_GyroCor",GYROCORRCNST ); 
	    GYROCORRLIMIT =  Robot.prefs.getDouble("Drive_51_GyroMax",GYROCORRLIMIT );
    }
    
	
	/*************************************************************************/
	/* update_Smartdashboard                                                 */
	/*     Keep this routine in the Subsystem                                */
    /*************************************************************************/

	void update_Smartdashboard() {
		SmartDashboard.putNumber("Enc-Left Cnt", Rmath.mRound(leftStats.currEnc,2));
		SmartDashboard.putNumber("Enc-Left Dist", Rmath.mRound(leftStats.currDist,2));
		SmartDashboard.putNumber("Enc-Right Cnt", Rmath.mRound(rightStats.currEnc,2));
		SmartDashboard.putNumber("Enc-Right Dist", Rmath.mRound(rightStats.currDist,2));
		SmartDashboard.putNumber("Drivetrain Average Distance",Rmath.mRound(avgStats.currDist,2));
		SmartDashboard.putNumber("Drivetrain Average Speed",Rmath.mRound(avgStats.currVel,2));
		SmartDashboard.putNumber("Rbt X Pos", Rmath.mRound(avgStats.currXpos,2));
		SmartDashboard.putNumber("Rbt Y Pos", Rmath.mRound(avgStats.currYpos,2));
		SmartDashboard.putNumber("Rbt Angle", Rmath.mRound(avgStats.currAngle,2));
		SmartDashboard.putNumber("Rbt Radius", Rmath.mRound(avgStats.radius,2));
		// display gyro on smartdashboard
		SmartDashboard.putNumber("Gyro-Yaw", Rmath.mRound(getGyroYaw(),2));
		SmartDashboard.putNumber("Gyro-Hdg", Rmath.mRound(getGyroHeading(),2));

		//display curr encoder values to dashboard
		SmartDashboard.putNumber("L Enc Cnt", Rmath.mRound(getLeftEncoder(),3));
		SmartDashboard.putNumber("R Enc Cnt", Rmath.mRound(getRightEncoder(),3));
		SmartDashboard.putNumber("L Enc Vel", Rmath.mRound(getLeftEncoderVel(),3));
		SmartDashboard.putNumber("R Enc Vel", Rmath.mRound(getRightEncoderVel(),3));

	}

	
	/***********************************************************************************/
	/***********************************************************************************/
	/***                                                                             ***/
	/*** Log Data Routines                                                             */															   
	/*** 																	           */
	/*** methods used for logging and switching log values on and off                */
	/***                                                                             ***/
	/***********************************************************************************/
	/***********************************************************************************/

	/**
	 * Initializes the class variables
	 */
	void initVar() {

		m_Zone= 0;
		mTgtDist = 0;
		mTgtDistRemain = 0;
		mTgtYaw = 0;
		mTgtYawRemain = 0;
		lastTime=0;
		m_LogFlag = false;
		mLogCalcFlag = false;
		mLogCoastFlag = false;
		clearPIDdata();
		// posnTracker is a field initialiser, so it is already built before the constructor calls
		// this.
		posnTracker.init(true);
	}

	private void clearPIDdata() {
		mPID_I = 0;
		mPID_R = 0; 
		mPID_O = 0; 
		mPID_S = 0;
	}
	
	public void  clearPositionData(boolean flag) {
		posnTracker.init(flag);
	}
	
	///////////////////////
	// log control
	public void setLoggingOn() {
		m_LogFlag = true;
	}

	public void setLoggingOff() {
		m_LogFlag = false;
	}

	public void setLogCalcOn() {
		mLogCalcFlag = true;
	}
	
	public void setLogCalcOff() {
		mLogCalcFlag = false;
	}

 	public void logPIDStraightPrefs() {
 		 		
		line = "***** PID Drivetraight Command - PID Values ";
		line = line + "  KP=" + KP_STRAIGHT;
		line = line + "  KI=" + KI_STRAIGHT;
		line = line + "  KD=" + KD_STRAIGHT;
		line = line + "  KF=" + KF_STRAIGHT;
		line = line + "  MaxOut=" + KMAXOUT_STRAIGHT;
		line = line + "  TOL_IN=" + ABS_TOL_IN;
		line = line + "  DRIFT=" + KDRIFT_STRAIGHT;
		line = line + "  MOVE RATE=" + KMOVERT_STRAIGHT;

		line = line + "  *****";
		Robot.logger.appendLog(line);

	}

	public void logPIDRotatePrefs() {
 		 		
		line = "***** PID Drive Rotate Command - PID Values ";
		line = line + "  TGT_ROT," + TGT_ROT;
 		line = line + "  KP," + KP_ROT; 
		line = line + "  KI," + KI_ROT;
		line = line + "  KD," + KD_ROT;
		line = line + "  KF," + KF_ROT;
		line = line + "  MaxOut," + ROT_MAX_PWR;  
		line = line + "  Rot.MoveRt," + ROT_MOVE_RATE;  
		line = line + "  TOL_IN," + ABS_TOL_DEG;  
		line = line + "  BB_LWR_THRESH=" + ROT_BBANG_LOWER_THRESH;   
		line = line + "  BB_UPR_THRESH=" + ROT_BBANG_UPPER_THRESH;   

		line = line + "  *****";
		Robot.logger.appendLog(line);

	}
 	
	/** logDrivetrain
	 * 
	 * Logs the contents of the drivetrain subsystem variables
	 */
	public void logDrivetrain() {
		if (!m_LogFlag) return;
	
		// Skips logging while both wheels report zero velocity, so a stationary robot writes no
		// lines.
		if ((rightStats.currVel == 0) && (leftStats.currVel == 0)) return;
		
		// This test can never pass, because the first guard has already returned whenever
		// m_LogFlag is false.
		if ((motorMode == 1) && (!m_LogFlag)) return;
		
		line = "";
		// zoneDesc has 12 entries: zones above 10 all log as "Other" (index 11). A fractional
		// zone would be truncated by the int cast.
		if ((m_Zone>= 0) && (m_Zone<=10)) {
			line = line + zoneDesc[(int)m_Zone];
		}
		else {
			line = line + zoneDesc[11];
		}
		line = line + ", Dist C/R=," + Rmath.mRound(avgStats.currDist,2) + "," + Rmath.mRound(getTgtDistRemain(),2);
		
		line = line + ", Yaw C/R=," + Rmath.mRound(mCurrYaw,2) + "," + Rmath.mRound(getTgtYawRemain(),2);
		
		line = line + " ,Gyro Rt=," + Rmath.mRound(getGyroRate(),2);
		
		// Zones that drive by tank output log left and right power. The others log arcade power
		// and turn.
		if (m_Zone== 0 || m_Zone== 1 || m_Zone==4 ||m_Zone==7 || m_Zone== 9) {
			line = line + ",Pwr L/R=," + motorLeftPwr + "," + motorRightPwr;
		}
		else {
			line = line + ",Pwr/Dir=," + motorPwr+ "," + motorAngle;
		}
		
		line = line + " ,Speed ALR=," + Rmath.mRound(avgStats.currVel,2) + "," + Rmath.mRound(leftStats.currVel,2) + "," + Rmath.mRound(rightStats.currVel,2);
		
        line = line + " ,Accel=," + Rmath.mRound(avgStats.currAccel,2);		
		
		line = line + " ,Dist LR=," + Rmath.mRound(leftStats.currDist,3) + "," + Rmath.mRound(rightStats.currDist,3);
	
		line = line + " ,Pos XYAR=," + Rmath.mRound(avgStats.currXpos,2) + "," + Rmath.mRound(avgStats.currYpos,2) + "," + 
			                            Rmath.mRound(avgStats.currAngle,2) + "," + Rmath.mRound(avgStats.radius,2);
		if ((m_Zone==3) || (m_Zone==4)) { // Pid fwd / rot cmd
			  line = line + ",PID IROS=," + mPID_I + "," + mPID_R + "," + mPID_O + "," + mPID_S; 
		} else if (m_Zone==8) { // velocity
			  line = line + ",PID RL=," + mPID_R + ","  + mPID_O; 
		}
			
		
		Robot.logger.appendLog(line);

	}


    /***********************************************************************************/
    /***********************************************************************************/
    /***                                                                             ***/
    /*** Drive Automation Routines (PID)                                             ***/
    /***                                                                             ***/
    /*** The distance that the robot drives and the target angle it rotates to are  ***/
    /*** reached using SuperPid based controllers.                                   ***/
    /***                                                                             ***/
    /***********************************************************************************/

    /********************************************************************************************/
    /* PID driving routine
     * 
     * Called when a target distance is desired to move exactly x inches forward
     * 
    /********************************************************************************************/
	public void driveStraightPid(double distance, double tgtYaw) {
       
        // cancel existing PID if running
        stopPID();
 		motorMode = 6;
 		mDriveMode = DriveMode.AUTO_STRAIGHT;
		PIDTgtYaw = tgtYaw;
		
		// get gains and guide parameters from prefs. Will overide coded values
		// to enable fast changes via shuffleboard
		getPIDPrefs();
		getGyroPrefs();
		
		// set distance to target with either default (999), or the
		// passed in value
		if(distance ==999) {
			PIDTgtDist = TGT_STRAIGHT; // distance in inches to drive
			PIDTgtYaw = TGT_STRAIGHT_HDG;
		} else {
			PIDTgtDist = distance;
		}
		
		line =  "***** Entering PID driveStraight    Distance =" + PIDTgtDist + "  PIDTgtYaw=" +  PIDTgtYaw + " ******";
		System.out.println(line);
		Robot.logger.appendLog(line);
		
		// start PID automation routine by passing in the distance and hdg targets
		logPIDStraightPrefs();
		 
		mSuperPid = new DistancePid(PIDTgtDist, KP_STRAIGHT, 0, KD_STRAIGHT, KF_STRAIGHT) ;
		
		
		// The encoders are zeroed just before start, so the setpoint is relative to where the
		// robot now stands. The average distance then begins at 0.
		resetEncodersAndStats();
		mDrivePIDStatus = DrivePIDStatus.RUNNING;
		// The status is set to RUNNING before start, so a caller that polls right after this call
		// does not see STOPPED from the earlier stopPID.
		mSuperPid.start();
		
	}

    /**
     * pidRotateTo begins PID rotation to a target gyro yaw.
     * If (+) the target is to the right, if (-) to the left
     * 
     * @param angleDeg Target angle in degrees
     */
    public void pidRotateTo(double angleDeg) {  
    	
    	
    	// cancel existing PID if running
    	stopPID();
 		motorMode = 7;
        mDriveMode = DriveMode.AUTO_ROTATE;
		
		// get gains and guide parameters from prefs. Will overide coded values
		// to enable fast changes via shuffleboard
		getPIDPrefs();

		// set angle to target with either default, or the passed in value
		if(angleDeg ==999) {
			PIDTgtYaw = TGT_ROT; // angle to move to
		}
		else {
			PIDTgtYaw = angleDeg;
		}
		 
		PIDTgtDist = 0;
		
		line =  "***** Entering PID Rotate - PIDTgtYaw=" + PIDTgtYaw + " ******";
		System.out.println(line);
		Robot.logger.appendLog(line);
		// start PID automation routine by passing in the yaw target
		logPIDRotatePrefs();
		System.out.println("PID D=" + KD_ROT);
		// Unlike driveStraightPid, the encoders are not reset here. Rotation uses only the gyro
		// yaw, which is not zeroed either, so the target is an absolute yaw.
		mSuperPid = new RotationPid(PIDTgtYaw, KP_ROT, 0, KD_ROT, KF_ROT) ;
		mDrivePIDStatus = DrivePIDStatus.RUNNING;
		mSuperPid.start();
		
	}
    
 
	/**
	 * Safe to call when no PID has started. The stop on mSuperPid is skipped while it is still
	 * null.
	 */
	public void stopPID() {
		line = "****** STOPPING PID AUTOMATION (stopPID() was Called) *****";
		Robot.logger.appendLog(line);
		if( mSuperPid != null)
		{
			mSuperPid.stop();
		}
		mDriveMode = DriveMode.TELE;
		mDrivePIDStatus = DrivePIDStatus.STOPPED;
		stopMtrs();
		// Goes through the static Robot.drivetrain rather than this instance. It resets the same
		// fields only if that reference is this object.
		Robot.drivetrain.putZoneData(0,0,0,0,0);	// reset the drivetrain data
	}

    public DriveMode getDriveMode() {
    	return mDriveMode;
    }
    
    public DrivePIDStatus getDrivePIDStatus() {
    	return mDrivePIDStatus;
    }
        
	/*
	*
	* private classes to support Drive PID automation
	* 
	*/

    // create the PID controller for straight driving to target distance
    private class DistancePid extends SuperPid
      {
	  	int mLogCounter =0;
	  	public DistancePid(double distance, double Kp, double Ki, double Kd, double Kf) 
		{
			super(distance, Kp, Ki, Kd, Kf);
			// The keep-running band is 1% of the distance. For example, a 100-inch move gives 1.0
			// inch.
			mOptions.setKeepRunningCriteria(true, distance*0.01);
			mOptions.setRamping(true, KMOVERT_STRAIGHT);		//How much ramping..
			// check if distance set to more than 8 feet
			if (distance > 96) {
			    mOptions.setOutputRange(0.80, -0.80);
			}
			else if (distance >= 20) {
			    mOptions.setOutputRange(0.75, -0.75);
			}  // limit medium distance moves to 75% power
			else {
			    mOptions.setOutputRange(0.70, -0.70);
			}	  // limit short distance moves to 70% power
			mOptions.setBangBang(false, 0., 0.);


		}

		@Override
		public void  applyPidOutput(double output) {
			
			motorPwr = limitPwr(output);
			// The heading is held with mTgtYaw. driveStraightPid sets PIDTgtYaw but not mTgtYaw,
			// and stopPID leaves mTgtYaw at 0, so the hold is toward zero yaw.
			motorAngle = calcArcadeGyroCorrection();
			
			PIDTgtYawRemain = PIDTgtYaw - getGyroYaw();


			robotDrive.arcadeDrive(motorPwr, motorAngle);
			
			putZoneData(3, PIDTgtDist,PIDTgtDistRemain,PIDTgtYaw,PIDTgtYawRemain);
			
	 		mLogCoastFlag = true;
			logDrivetrain();
			
		}

		@Override // method to retreieve current value, either distance or angle 
		public double getPidInput() {
			// The remaining distance is updated as a side effect on every input read, so the
			// logged value follows the latest sample.
			PIDTgtDistRemain = PIDTgtDist - getAverageDist();
			return getAverageDist();
		}
		
		@Override
		public void updatePidStatus(PidStatus status, double input, double rawOutput, double pidOut, double setpoint) {
			
			// pid will be checked for running
			if (status == PidStatus.RUNNING) {
				mDrivePIDStatus = DrivePIDStatus.RUNNING;
				mPID_I = input;
				mPID_R = rawOutput; 
				mPID_O = pidOut;
				mPID_S = setpoint;
			}
			
			// check for stopped
			else if (status == PidStatus.STOPPED) {
				Robot.logger.appendLog(" AN update of Fwd PIDStatus has been received PidStatus="+status);
				// STOPPED also cuts the motors. ATEND below only marks the mode and status as
				// done.
				mDriveMode = DriveMode.DONE;
				mDrivePIDStatus = DrivePIDStatus.STOPPED;
				clearPIDdata();
				stopMtrs();
			}
			
			// check for atEnd
			else if (status == PidStatus.ATEND) {
				Robot.logger.appendLog(" AN update of Fwd PIDStatus has been received PidStatus="+status);
				mDrivePIDStatus = DrivePIDStatus.ATEND;
				mDriveMode = DriveMode.DONE;
			}
		}
	};
            
    /**
     * Drives to an absolute gyro yaw with bang-bang thresholds from prefs, and with output capped
     * to ±ROT_MAX_PWR.
     */
    private class RotationPid extends SuperPid {
		private double mTargetDeg;
		public RotationPid(double degrees, double Kp, double Ki, double Kd, double Kf) 
		{
			// A target outside -180..180 is clamped rather than wrapped. For example, 200 becomes
			// 180.
			super(validateDeg(degrees), Kp, Ki, Kd, Kf);
			mOptions.setKeepRunningCriteria(false, 1.0);
			mOptions.setBangBang(true, ROT_BBANG_UPPER_THRESH, ROT_BBANG_LOWER_THRESH);
			// Input wrap lets the controller take the short way across ±180, which matches the
			// gyro yaw range.
			mOptions.setInputWrap(true, -180, 180);		//wrap gyro input between -180 and 180
			mOptions.setRamping(false, 4);		//How much ramping..
			mOptions.setOutputRange(ROT_MAX_PWR, -ROT_MAX_PWR);	  // limit rotation to ROT_MAX_PWR

		}

		@Override
		public void applyPidOutput(double output) {

    		// Opposite powers on the two sides spin the robot in place. A positive output gives
    		// left forward and right reverse.
    		motorLeftPwr = output;
    		motorRightPwr = -output;

    		robotDrive.tankDrive(motorLeftPwr, motorRightPwr);
            
            // This logs mTgtYaw rather than PIDTgtYaw, and passes zeros for the distance fields.
            putZoneData(4, 0.0, 0.0, mTgtYaw,PIDTgtYawRemain);
            
            mLogCoastFlag = true;
    		logDrivetrain();
            
		}

		@Override // method to retreieve current value, either distance or angle 
		public double getPidInput() {
			mCurrYaw = getGyroYaw();
			PIDTgtYawRemain = PIDTgtYaw - mCurrYaw;

			return mCurrYaw;
		}
		
		@Override
		public void updatePidStatus(PidStatus status, double input, double rawOutput, double pidOut, double setpoint) 
		{
			
			// pid will be checked for running
			if (status == PidStatus.RUNNING) {
				mDrivePIDStatus = DrivePIDStatus.RUNNING;
				mPID_I = input;
				mPID_R = rawOutput; 
				mPID_O = pidOut;
				mPID_S = setpoint;
			}
			else if (status == PidStatus.STOPPED) {
				Robot.logger.appendLog(" AN update of ROT PIDStatus has been received PidStatus="+status);
				mDrivePIDStatus = DrivePIDStatus.STOPPED;
				mDriveMode = DriveMode.DONE;
				clearPIDdata();
				stopMtrs();
			}

			else if (status == PidStatus.ATEND) {
				
				Robot.logger.appendLog(" AN update of ROT PIDStatus has been received PidStatus="+status);
				// Unlike the distance PID, drive mode is not changed here. It stays AUTO_ROTATE
				// until stopPID is called.
				mDrivePIDStatus = DrivePIDStatus.ATEND;
				// drive mode stays as is until stopPID() is called
			}
			
		 
		}
	};         
    
    
    /**
     * Clamps to the gyro yaw range of -180..180.
     */
    private double validateDeg(double deg) {
    	if(deg>180) deg = 180;
    	if(deg<-180) deg = -180;
    	return deg;
    }

    /**
     * Private class DriveStats 
     * 
     * used by the Drivetrain subsystem to track distance and speed of each of the wheels
     * and the Robot, by using the leftEncoder and rightEncoder values. 
     *
     */
    private class DriveStats {
      double currEnc;
      double lastEnc;
      double currDist;
      double lastDist;
      double currVel;
      double lastVel;
      double currPwr;
      double currAccel;
      double currXpos;
      double lastXpos;
      double currYpos;
      double lastYpos;
      double currAngle;
      double lastAngle;
      double radius;
      
      public DriveStats() {
        clearStats();
      }
      
      public void clearStats(){
    	currEnc = 0;
    	lastEnc = 0;
        currDist=0;
        lastDist=0;
        currVel=0;
        lastVel=0;
        currPwr=0;
        currAccel=0;
        currXpos = 0;
        lastXpos = 0;
        currYpos = 0;
        lastYpos = 0;
        currAngle = 0;
        lastAngle = 0;
        radius=0;
      }
    }
    


}
