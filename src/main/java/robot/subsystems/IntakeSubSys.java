package robot.subsystems;

import edu.wpi.first.wpilibj.AnalogInput;
import edu.wpi.first.wpilibj.SpeedController;
import edu.wpi.first.wpilibj.command.Subsystem;

import robot.RobotMap;
import robot.commands.IntakeByJoystick;

/**
 * The intake: three motors that run together, positive pulling a cube in, and a sensor that
 * sees a cube in the intake.
 */
public class IntakeSubSys extends Subsystem {

    private final SpeedController intakeMtr      = RobotMap.intakeSubSysIntakeMtr;
    private final SpeedController intakeLeftMtr  = RobotMap.intakeSubSysIntakeLeftMtr;
    private final SpeedController intakeRightMtr = RobotMap.intakeSubSysIntakeRightMtr;
    private final AnalogInput intakeSensor       = RobotMap.intakeSubSysIntakeSensor;

    public static final double RETRACT_SPEED = 0.80;
    public static final double HOLD_SPEED    = 0.15;
    public static final double EJECT_SPEED   = -1.0;
    // sensor volts above which a cube is in the intake
    public static final double CUBE_SENSOR_VOLTS = 2.5;

    @Override
    public void initDefaultCommand() {
        // This command runs whenever no other command requires the intake.
        setDefaultCommand(new IntakeByJoystick());
    }

    /**
     * All three motors always get the same value: positive pulls a cube in, negative pushes it
     * out.
     */
    public void drive(double speed) {
        intakeMtr.set(speed);
        intakeLeftMtr.set(speed);
        intakeRightMtr.set(speed);
    }

    public void retract() {
        drive(RETRACT_SPEED);
    }

    public void hold() {
        drive(HOLD_SPEED);
    }

    public void eject() {
        drive(EJECT_SPEED);
    }

    /**
     * The speed is passed on unchanged, so ejecting needs a negative value, as EJECT_SPEED is.
     */
    public void eject(double speed) {
        drive(speed);
    }

    public void retractStop() {
        drive(0.0);
    }

    public boolean haveCube() {
        // The test is strictly greater: exactly 2.5 V reads as no cube.
        return intakeSensor.getVoltage() > CUBE_SENSOR_VOLTS;
    }
}
