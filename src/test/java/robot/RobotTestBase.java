package robot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;

import com.ctre.phoenix.motorcontrol.can.WPI_TalonSRX;

/**
 * Starts the robot as the stand-in Driver Station does (robotInit), once a test class: the
 * robot keeps its state in static fields, and each test class runs in a JVM of its own. Tests
 * drive it with script lines.
 */
public abstract class RobotTestBase {
    /**
     * Static because every test in the class drives the same robot, started once.
     */
    protected static Robot robot;

    @BeforeClass
    public static void startRobot() {
        robot = new Robot();
        // Only robotInit runs here; it returns, and the script lines then run the loop.
        robot.startCompetition();
    }

    protected static void script(String... lines) {
        for (String line : lines) {
            robot.command(line);
        }
    }

    /** Starts the chosen autonomous routine for the game data and runs it once. */
    protected static void startAutonomous(String gameData, String choice) {
        // Passing through disabled makes each call a fresh entry into autonomous, so the routine
        // is picked again from this game data.
        script("disabled 0.02", "gamedata " + gameData, "choose " + choice, "autonomous 0.04");
    }

    /** Output of the Talon with that CAN id: 3 left drive, 2 right drive, 5 arm, 6 elevator. */
    protected static double talon(int canId) {
        // An id with no talon gives null, and this throws.
        return WPI_TalonSRX.simDevice(canId).get();
    }

    /** Sets both drive encoders to that many inches. */
    protected static void driveEncoders(double leftInches, double rightInches) {
        // 0.00462016 inches per tick, rounded to whole ticks: 12 in gives 2597 ticks. Talons 3 and
        // 2 must exist, or the script rejects the line.
        script("encoder 3 " + Math.round(leftInches / 0.00462016), "encoder 2 " + Math.round(rightInches / 0.00462016));
    }

    protected static String log() throws IOException {
        // Read whole, in the platform's default charset.
        return new String(Files.readAllBytes(Paths.get("robot.log")));
    }
}
