package robot.subsystems;

import java.util.HashMap;
import java.util.Map;

import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;

import edu.wpi.first.wpilibj.AnalogPotentiometer;
import edu.wpi.first.wpilibj.DigitalInput;
import edu.wpi.first.wpilibj.SpeedController;
import edu.wpi.first.wpilibj.command.Subsystem;

import robot.RobotMap;

/**
 * The elevator: one motor, a potentiometer that reads the carriage height, a limit switch at
 * each end and a brake that holds the carriage while the motor is stopped. Positive power
 * raises the carriage. It has no default command: it moves only on commands.
 */
public class ElevSubSys extends Subsystem {

    /**
     * The limit switches read false while pressed.
     */
    private final WPI_TalonSRX elevMtrCtlr             = RobotMap.elevSubSysElevMtrCtlr;
    private final AnalogPotentiometer elevPotentiometer = RobotMap.elevSubSysElevPotentiometer;
    private final DigitalInput elevLwrLmtSw             = RobotMap.elevSubSysElevLwrLmtSw;
    private final DigitalInput elevUpperLmtSw           = RobotMap.elevSubSysElevUpperLmtSw;
    private final SpeedController elevBrakeCtlr         = RobotMap.elevSubSysElevBrakeCtlr;

    // potentiometer reading at the bottom, and inches of travel per potentiometer unit
    public static final double ELEV_POT_AT_BOTTOM = 0.0;
    /**
     * getElevPos example: a potentiometer reading of 1.8 gives (1.8 - 0.0) * 10 = 18 inches, the
     * Switch position.
     */
    public static final double ELEV_IN_PER_POT_UNIT = 10.0;

    // brake controller outputs
    public static final double BRAKE_SET = 0.0;
    public static final double BRAKE_RELEASE = 1.0;

    // named elevator positions in inches
    public static final Map<String, Double> ELEV_POSITIONS = new HashMap<String, Double>();
    static {
        // Commands look positions up by these exact keys, case included. A name that is not a key
        // is not in the table.
        ELEV_POSITIONS.put("Bottom",         0.0);
        ELEV_POSITIONS.put("Start",          4.0);
        ELEV_POSITIONS.put("Switch",        18.0);
        ELEV_POSITIONS.put("Switch2",       22.0);
        ELEV_POSITIONS.put("Switch3",       14.0);
        ELEV_POSITIONS.put("Scale",         36.0);
        ELEV_POSITIONS.put("Top",           45.0);
        ELEV_POSITIONS.put("Climb",         40.0);
        ELEV_POSITIONS.put("Retract",       10.0);
        ELEV_POSITIONS.put("ELEVPOS1VALUE", 42.0);
    }

    @Override
    public void initDefaultCommand() {
    }

    // carriage height in inches
    public double getElevPos() {
        return (elevPotentiometer.get() - ELEV_POT_AT_BOTTOM) * ELEV_IN_PER_POT_UNIT;
    }

    // Releases the brake and drives the motor; power toward a pressed limit switch (which reads
    // false) is cut: the motor stops and the brake is set
    public void elevMoveMtr(double power) {
        // Power is cut only toward the end whose switch is pressed, so the carriage can still be
        // driven away from that switch.
        if ((power > 0 && !elevUpperLmtSw.get()) || (power < 0 && !elevLwrLmtSw.get())) {
            elevStopMtr();
            return;
        }
        // Every move releases the brake; only elevStopMtr sets it again.
        elevBrakeCtlr.set(BRAKE_RELEASE);
        elevMtrCtlr.set(power);
    }

    // Stops the motor and sets the brake, which holds the carriage where it stands
    public void elevStopMtr() {
        // The motor is stopped before the brake is set.
        elevMtrCtlr.set(0.0);
        elevBrakeCtlr.set(BRAKE_SET);
    }
}
