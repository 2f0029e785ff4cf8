package robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import robot.commands.AutoCtrRCube2Grp;
import robot.commands.AutoDoNothingCmdGrp;
import robot.commands.AutoLeftCrossSwGrp;
import robot.commands.AutoLeftSwCmdGrp;
import robot.commands.AutoRightScaleCmdGrp;
import robot.commands.IntakeAutoEjectCmd;

public class RobotTest extends RobotTestBase {

    @Test
    public void autonomousRoutineFollowsOurSideInTheGameData() {
        startAutonomous("LRL", "Left Switch");
        assertTrue(robot.autonomousCommand instanceof AutoLeftSwCmdGrp);
        assertTrue(robot.autonomousCommand.isRunning());

        // The same choice with every letter flipped picks a different group.
        startAutonomous("RLR", "Left Switch");
        assertTrue(robot.autonomousCommand instanceof AutoLeftCrossSwGrp);

        // the scale routines go by letter 1
        startAutonomous("LRL", "Right Scale");
        assertTrue(robot.autonomousCommand instanceof AutoRightScaleCmdGrp);

        startAutonomous("RLR", "Center 2 Cubes");
        assertTrue(robot.autonomousCommand instanceof AutoCtrRCube2Grp);
    }

    @Test
    public void choiceNeedingAMissingLetterDoesNothingAndLogsWhy() throws Exception {
        // A one-letter message has only letter 0, while Left Scale needs letter 1; the log is read
        // back from robot.log in the working directory.
        startAutonomous("L", "Left Scale");
        assertTrue(robot.autonomousCommand instanceof AutoDoNothingCmdGrp);
        assertTrue(log().contains("game data \"L\" lacks the letter the choice needs"));
    }

    @Test
    public void teleopDrivesByTheDriverJoystickWhileButton1IsHeld() {
        script("disabled 0.02", "axis 0 1 -1.0", "axis 0 3 -1.0", "button 0 1 1", "teleop 0.1");
        assertTrue(talon(3) > 0.9);
        // CAN 3 is the left drive and 2 the right, so the right output mirrors the left exactly.
        assertEquals(-talon(3), talon(2), 1e-9);

        script("button 0 1 0", "teleop 0.04");
        assertEquals(0.0, talon(3), 0.0);
        assertEquals(0.0, talon(2), 0.0);
    }

    @Test
    public void coPilotButtonStartsItsCommand() {
        // Button 3 of stick 1 is held for 0.1 s of teleop and then released, and the command is
        // still current after the release.
        script("disabled 0.02", "teleop 0.04", "button 1 3 1", "teleop 0.1", "button 1 3 0");
        assertTrue(Robot.intakeSubSys.getCurrentCommand() instanceof IntakeAutoEjectCmd);
        assertEquals(-0.5, RobotMap.intakeSubSysIntakeLeftMtr.get(), 0.0);

        // its 0.5 s over, the intake is back under the co-pilot's stick
        script("teleop 0.5");
        assertEquals(0.0, RobotMap.intakeSubSysIntakeLeftMtr.get(), 0.0);
    }
}
