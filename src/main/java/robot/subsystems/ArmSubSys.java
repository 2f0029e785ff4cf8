package robot.subsystems;

import java.util.HashMap;
import java.util.Map;

import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;

import edu.wpi.first.wpilibj.AnalogPotentiometer;
import edu.wpi.first.wpilibj.DigitalInput;
import edu.wpi.first.wpilibj.command.Subsystem;

import robot.RobotMap;
import robot.commands.armByJoystickCmd;
import robot.utils.SuperPid;

/**
 * The arm: one motor, a potentiometer that reads its position (0..5, higher is up) and a limit
 * switch at each end. Positive power raises the arm. A position PID can hold it at a target.
 */
public class ArmSubSys extends Subsystem {

    /**
     * Taken from RobotMap when the subsystem is built, so RobotMap.init must run before this
     * (Robot does so).
     */
    private final WPI_TalonSRX armMtrCtlr          = RobotMap.armSubSysArmMtrCtlr;
    private final AnalogPotentiometer armPotentiometer = RobotMap.armSubSysarmPotentiometer;
    private final DigitalInput armLwrLmtSw          = RobotMap.armSubSysarmLwrLmtSw;
    private final DigitalInput armUpperLmtSw        = RobotMap.armSubSysArmUpperLmtSw;

    // power that holds the arm up against gravity
    public static final double KHoldSpeed = 0.10;

    // position PID gains, output limit and on-target band (potentiometer units)
    public static final double KP_ARM = 1.0;
    public static final double KMAXOUT_ARM = 0.6;
    /**
     * Example: 0.05 is 1% of the 0..5 potentiometer range.
     */
    public static final double ABS_TOL_ARM = 0.05;

    // named arm positions in potentiometer units
    public static final Map<String, Double> ARM_POSITIONS = new HashMap<String, Double>();
    static {
        // In height order: Bottom < Switch < Switch3 < Switch2 < Scale < Climb < Start < Retract.
        ARM_POSITIONS.put("Bottom",  0.20);
        ARM_POSITIONS.put("Start",   4.50);
        ARM_POSITIONS.put("Switch",  2.00);
        ARM_POSITIONS.put("Switch2", 2.50);
        ARM_POSITIONS.put("Switch3", 2.20);
        ARM_POSITIONS.put("Scale",   3.50);
        ARM_POSITIONS.put("Climb",   4.00);
        ARM_POSITIONS.put("Retract", 4.80);
    }

    private ArmPid mArmPid = null;

    @Override
    public void initDefaultCommand() {
        // Runs whenever no other command requires the arm.
        setDefaultCommand(new armByJoystickCmd());
    }

    public double getArmPos() {
        return armPotentiometer.get();
    }

    // the limit switches read false when pressed
    public boolean isUpperLmtSwNotPressed() {
        // Returns true when the switch is not pressed, matching the name.
        return armUpperLmtSw.get();
    }

    // Drives the arm; without override, power toward a pressed limit switch is cut to 0
    public void armMoveMtr(double power, boolean override) {
        if (!override) {
            // Example: 0.3 with the upper switch pressed becomes 0, while -0.3 still drives down
            // away from it.
            if ((power > 0 && !isUpperLmtSwNotPressed()) || (power < 0 && !armLwrLmtSw.get())) {
                power = 0.0;
            }
        }
        armMtrCtlr.set(power);
    }

    public void armHoldMtr() {
        // Goes through the limit check, so the hold power is cut to 0 while the upper switch is
        // pressed.
        armMoveMtr(KHoldSpeed, false);
    }

    public void armStopMtr() {
        // Sets zero directly, without the limit-switch check.
        armMtrCtlr.set(0.0);
    }

    // Starts the position PID toward the target; it holds there until stopPID() is called
    public void armToPos(double tgtPos) {
        // The old PID is stopped first so two PIDs never drive the motor at once.
        stopPID();
        mArmPid = new ArmPid(tgtPos);
        mArmPid.start();
    }

    // Safe to call when no PID has started
    public void stopPID() {
        if (mArmPid != null) {
            mArmPid.stop();
        }
    }

    public SuperPid.PidStatus getPidStatus() {
        if (mArmPid == null) {
            // STOPPED until a PID has first been started.
            return SuperPid.PidStatus.STOPPED;
        }
        return mArmPid.getStatus();
    }

    // position PID on the potentiometer reading, keeps holding its target after reaching it
    private class ArmPid extends SuperPid {
        public ArmPid(double tgtPos) {
            super(tgtPos, KP_ARM, 0, 0, 0);
            mOptions.setKeepRunningCriteria(true, ABS_TOL_ARM);
            // Output is limited to between -0.6 and +0.6, passed as maximum then minimum.
            mOptions.setOutputRange(KMAXOUT_ARM, -KMAXOUT_ARM);
        }

        @Override
        public double getPidInput() {
            return getArmPos();
        }

        @Override
        public void applyPidOutput(double output) {
            // PID output still passes the limit-switch cut.
            armMoveMtr(output, false);
        }

        @Override
        public void updatePidStatus(PidStatus status, double input, double rawOutput, double pidOut, double setpoint) {
            if (status == PidStatus.STOPPED) {
                // The motor is zeroed when the PID stops, so its last output is not left applied.
                armStopMtr();
            }
        }
    }
}
