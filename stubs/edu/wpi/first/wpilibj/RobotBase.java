// Stand-in for WPILib's RobotBase and for the Driver Station. main() creates the class that the
// jar's manifest names as Robot-Class, starts it (robotInit) and then reads a script from
// standard input, one command a line:
//   gamedata LRL | choose <option name> | pref <key> <value> | axis <port> <axis> <value>
//   button <port> <number> <0|1> | analog <channel> <volts> | dio <channel> <0|1>
//   encoder <CAN id> <ticks> | yaw <degrees> | disabled|autonomous|teleop <seconds> | print
// Blank lines and lines starting with # are skipped; a line that can't be read is reported on
// standard error and skipped.
package edu.wpi.first.wpilibj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.jar.Manifest;

import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;
import com.kauailabs.navx.frc.AHRS;

import edu.wpi.first.wpilibj.smartdashboard.SendableChooser;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

public abstract class RobotBase {
    /** Starts the robot program: robotInit for a TimedRobot. */
    public abstract void startCompetition();

    /** Runs the robot loop in a mode ("disabled", "autonomous" or "teleop") for that long. */
    protected abstract void runMode(String mode, double seconds);

    /** The mode the loop last ran in, or null before any. */
    protected abstract String getMode();

    public static void main(String[] args) throws Exception {
        InputStream manifestStream = RobotBase.class.getResourceAsStream("/META-INF/MANIFEST.MF");
        String robotName = new Manifest(manifestStream).getMainAttributes().getValue("Robot-Class");
        RobotBase robot = (RobotBase) Class.forName(robotName).newInstance();
        // Returns once robotInit is done, so the script can drive the loop; WPILib's
        // startCompetition runs the loop and never returns.
        robot.startCompetition();
        robot.runScript(new BufferedReader(new InputStreamReader(System.in)));
    }

    /** Runs each line of the script in turn. */
    public void runScript(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            command(line);
        }
    }

    /** Runs one line of the script. */
    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (!run(words, line.trim())) {
                System.err.println("script: can't read line: " + line);
            }
        } catch (RuntimeException e) {
            System.err.println("script: can't read line: " + line + " (" + e + ")");
        }
    }

    private boolean run(String[] w, String line) {
        switch (w[0]) {
            case "":
                return true;
            case "gamedata":
                DriverStation.getInstance().setGameSpecificMessage(w.length > 1 ? w[1] : "");
                return w.length <= 2;
            case "choose":
                return w.length > 1 && choose(line.substring("choose".length()).trim());
            case "pref":
                Preferences.getInstance().putDouble(w[1], Double.parseDouble(w[2]));
                return w.length == 3;
            case "axis":
                DriverStation.getInstance().setStickAxis(integer(w[1]), integer(w[2]), Double.parseDouble(w[3]));
                return w.length == 4;
            case "button":
                DriverStation.getInstance().setStickButton(integer(w[1]), integer(w[2]), flag(w[3]));
                return w.length == 4;
            case "analog":
                AnalogInput.setSimVoltage(integer(w[1]), Double.parseDouble(w[2]));
                return w.length == 3;
            case "dio":
                DigitalInput.setSimValue(integer(w[1]), flag(w[2]));
                return w.length == 3;
            case "encoder":
                WPI_TalonSRX talon = WPI_TalonSRX.simDevice(integer(w[1]));
                if (talon == null || w.length != 3) {
                    return false;
                }
                talon.getSensorCollection().setQuadraturePosition(integer(w[2]), 0);
                return true;
            case "yaw":
                AHRS.setSimYaw(Double.parseDouble(w[1]));
                return w.length == 2;
            case "disabled":
            case "autonomous":
            case "teleop":
                runMode(w[0], Double.parseDouble(w[1]));
                return w.length == 2;
            case "print":
                print();
                return w.length == 1;
            default:
                return w[0].startsWith("#");
        }
    }

    private static int integer(String word) {
        return Integer.parseInt(word);
    }

    private static boolean flag(String word) {
        if (!word.equals("0") && !word.equals("1")) {
            throw new IllegalArgumentException("expected 0 or 1");
        }
        return word.equals("1");
    }

    /** Selects the option in every chooser on the dashboard that offers it. */
    private static boolean choose(String option) {
        boolean found = false;
        for (String key : SmartDashboard.getKeys()) {
            Sendable data = SmartDashboard.getData(key);
            if (data instanceof SendableChooser && ((SendableChooser<?>) data).select(option)) {
                found = true;
            }
        }
        return found;
    }

    /** Prints the dashboard's numbers and every motor controller's output. */
    private void print() {
        System.out.printf("time %.2f s, mode %s%n", Timer.getFPGATimestamp(), getMode());
        for (String key : SmartDashboard.getKeys()) {
            if (SmartDashboard.getData(key) == null) {
                System.out.println("  " + key + " = " + SmartDashboard.getNumber(key, 0));
            }
        }
        for (PWMSpeedController controller : PWMSpeedController.all()) {
            System.out.println("  " + controller.getClass().getSimpleName() + " PWM " + controller.getChannel()
                    + " = " + controller.get());
        }
        for (WPI_TalonSRX talon : WPI_TalonSRX.simDevices()) {
            System.out.println("  WPI_TalonSRX CAN " + talon.getDeviceID() + " = " + talon.get()
                    + " (" + talon.getControlMode() + ")");
        }
    }
}
