/*
 * Builds each motor controller and sensor on a fixed CAN, PWM, analog or digital port and stores
 * it in a public static field. Every field stays null until init has run, so init must run before
 * any field is read. init also registers most devices with LiveWindow under a subsystem name and a
 * device name. It then drives the two front Talon SRX controllers through one DifferentialDrive.
 */
package robot;

import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;

import edu.wpi.first.wpilibj.AnalogInput;
import edu.wpi.first.wpilibj.AnalogPotentiometer;
import edu.wpi.first.wpilibj.DigitalInput;
import edu.wpi.first.wpilibj.Spark;
import edu.wpi.first.wpilibj.SpeedController;
import edu.wpi.first.wpilibj.Talon;
import edu.wpi.first.wpilibj.drive.DifferentialDrive;
import edu.wpi.first.wpilibj.livewindow.LiveWindow;

/**
 * The RobotMap is a mapping from the ports sensors and actuators are wired into
 * to a variable name. This provides flexibility changing wiring, makes checking
 * the wiring easier and significantly reduces the number of magic numbers
 * floating around.
 */
public class RobotMap {
    public static WPI_TalonSRX drivetrainLeftFrontMtr;
    public static WPI_TalonSRX drivetrainRightFrontMtr;

    public static DifferentialDrive drivetrainRobotDrive;
    public static AnalogInput drivetrainSonar;
    /**
     * Declared as SpeedController but built as a Spark in init, and the LiveWindow casts there
     * depend on that.
     */
    public static SpeedController lEDSubSysLEDCtrlr;
    public static WPI_TalonSRX armSubSysArmMtrCtlr;
    /**
     * Scaled 0 to 5.0 with no offset, so the reading is the fraction of the analog supply voltage
     * times 5.0; mid travel reads about 2.5.
     */
    public static AnalogPotentiometer armSubSysarmPotentiometer;
    public static DigitalInput armSubSysarmLwrLmtSw;
    public static DigitalInput armSubSysArmUpperLmtSw;
    public static WPI_TalonSRX elevSubSysElevMtrCtlr;
    public static AnalogPotentiometer elevSubSysElevPotentiometer;
    public static DigitalInput elevSubSysElevLwrLmtSw;
    public static DigitalInput elevSubSysElevUpperLmtSw;
    public static SpeedController elevSubSysElevBrakeCtlr;
    public static SpeedController intakeSubSysIntakeMtr;
    public static SpeedController intakeSubSysIntakeLeftMtr;
    public static SpeedController intakeSubSysIntakeRightMtr;
    public static AnalogInput intakeSubSysIntakeSensor;

    public static void init() {
        // Left front drive is CAN id 3 and right is 2, while the arm and elevator Talons use 5 and
        // 6, so each CAN id is distinct.
        drivetrainLeftFrontMtr = new WPI_TalonSRX(3);

        drivetrainRightFrontMtr = new WPI_TalonSRX(2);

        drivetrainRobotDrive = new DifferentialDrive(drivetrainLeftFrontMtr, drivetrainRightFrontMtr);

        LiveWindow.addActuator("Drivetrain", "RobotDrive", drivetrainRobotDrive);
        // With safety off, the motor watchdog does not stop the drive when output goes
        // unrefreshed, so the 0.1 s expiration only matters if safety is turned back on.
        drivetrainRobotDrive.setSafetyEnabled(false);
        drivetrainRobotDrive.setExpiration(0.1);
        // A max output of 1.0 passes drive commands through unscaled.
        drivetrainRobotDrive.setMaxOutput(1.0);

        drivetrainSonar = new AnalogInput(2);
        LiveWindow.addSensor("Drivetrain", "Sonar", drivetrainSonar);

        lEDSubSysLEDCtrlr = new Spark(0);
        LiveWindow.addActuator("LEDSubSys", "LEDCtrlr", (Spark) lEDSubSysLEDCtrlr);

        lEDSubSysLEDCtrlr.setInverted(false);
        // The arm and elevator Talon SRX controllers are not registered with LiveWindow, unlike
        // the other devices.
        armSubSysArmMtrCtlr = new WPI_TalonSRX(5);

        armSubSysarmPotentiometer = new AnalogPotentiometer(1, 5.0, 0.0);
        LiveWindow.addSensor("ArmSubSys", "armPotentiometer", armSubSysarmPotentiometer);
        // The arm lower limit is digital input 3 and the upper is 2, the reverse of the elevator's
        // 0 and 1.
        armSubSysarmLwrLmtSw = new DigitalInput(3);
        LiveWindow.addSensor("ArmSubSys", "armLwrLmtSw", armSubSysarmLwrLmtSw);

        armSubSysArmUpperLmtSw = new DigitalInput(2);
        LiveWindow.addSensor("ArmSubSys", "ArmUpperLmtSw", armSubSysArmUpperLmtSw);

        elevSubSysElevMtrCtlr = new WPI_TalonSRX(6);

        elevSubSysElevPotentiometer = new AnalogPotentiometer(0, 5.0, 0.0);
        LiveWindow.addSensor("ElevSubSys", "ElevPotentiometer", elevSubSysElevPotentiometer);

        elevSubSysElevLwrLmtSw = new DigitalInput(0);
        LiveWindow.addSensor("ElevSubSys", "ElevLwrLmtSw", elevSubSysElevLwrLmtSw);
        elevSubSysElevUpperLmtSw = new DigitalInput(1);
        LiveWindow.addSensor("ElevSubSys", "ElevUpperLmtSw", elevSubSysElevUpperLmtSw);
        elevSubSysElevBrakeCtlr = new Spark(9);
        LiveWindow.addActuator("ElevSubSys", "ElevBrakeCtlr", (Spark) elevSubSysElevBrakeCtlr);

        elevSubSysElevBrakeCtlr.setInverted(false);
        // PWM Talon on channel 19; the Sparks use PWM 0, 9, 6 and 7, so each PWM channel is
        // distinct.
        intakeSubSysIntakeMtr = new Talon(19);
        LiveWindow.addActuator("IntakeSubSys", "IntakeMtr", (Talon) intakeSubSysIntakeMtr);

        intakeSubSysIntakeMtr.setInverted(false);
        intakeSubSysIntakeLeftMtr = new Spark(6);
        LiveWindow.addActuator("IntakeSubSys", "IntakeLeftMtr", (Spark) intakeSubSysIntakeLeftMtr);

        intakeSubSysIntakeLeftMtr.setInverted(false);
        intakeSubSysIntakeRightMtr = new Spark(7);
        LiveWindow.addActuator("IntakeSubSys", "IntakeRightMtr", (Spark) intakeSubSysIntakeRightMtr);

        intakeSubSysIntakeRightMtr.setInverted(false);
        // Analog channels 0 to 3 are each used once: two potentiometers, the sonar and this
        // sensor.
        intakeSubSysIntakeSensor = new AnalogInput(3);
        LiveWindow.addSensor("IntakeSubSys", "IntakeSensor", intakeSubSysIntakeSensor);

    }
}
