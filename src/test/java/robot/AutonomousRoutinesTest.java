package robot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Every routine of the autonomous chooser, for either side of the game data, runs its steps to
 * its end on no drive readings: each drive and turn ends on its stall check or at its timeout,
 * and the routine goes on. The cube sensor sees a cube, so a grab ends.
 */
public class AutonomousRoutinesTest extends RobotTestBase {

    private static final String[] CHOICES = { "Do Nothing", "Line Only", "Left Switch", "Left Scale",
        "Left Side Scale", "Left Cross", "Right Switch", "Right Scale", "Right Side Scale", "Right Cross",
        "Center Line", "Center 1 Cube", "Center 2 Cubes", "Center 3 Cubes", "Center 4 Cubes",
        "AutoElevPtrCmdGrp", "TestAuto1", "TestAuto2", "TestArcTurnCmdGrp", "TestFwd2CmdGrp", "TestFwdCmdGrp",
        "TestFwdPIDCmdGrp", "TestLeds", "TestLeftSwCmdGrp", "TestRightSwCmdGrp", "TestPtTurnCmdGrp",
        "TestPtTurnPIDCmdGrp", "TestSimpleArcCmdGrp", "armPidTestCmdGrp" };

    @Test
    public void everyChooserRoutineRunsToItsEnd() {
        // 4.0 V is above the intake's 2.5 V threshold, so the sensor sees a cube and every grab
        // ends.
        script("analog 3 4.0");
        for (String choice : CHOICES) {
            // LRL and RLR put the switch and the scale on each side once.
            for (String gameData : new String[] { "LRL", "RLR" }) {
                startAutonomous(gameData, choice);
                // Each routine must have ended within 30 s of robot time.
                script("autonomous 30");
                assertFalse(choice + " " + gameData, robot.autonomousCommand.isRunning());
            }
        }
    }

    @Test
    public void crossScaleRoutinesEndTurnedTowardTheCubesOnTheFarSide() throws Exception {
        script("analog 3 4.0");
        // The log holds every run, so only the lines after this offset are searched.
        int from = log().length();
        // the scale on the right: Left Scale crosses, and its last turn is to -125
        startAutonomous("LRL", "Left Scale");
        script("autonomous 30");
        assertTrue(log().substring(from).contains("Drive Point Turn PID Command Init! (Angle=-125.0"));

        from = log().length();
        startAutonomous("RLR", "Right Scale");
        script("autonomous 30");
        assertTrue(log().substring(from).contains("Drive Point Turn PID Command Init! (Angle=125.0"));
    }
}
