/*
 * Runs single commands and command groups through scripted teleop and autonomous periods and
 * checks when they end and what they leave on the motor outputs and the elevator brake. Each test
 * sets encoder distances, yaw, analog and digital inputs or buttons between script steps, so a
 * command sees the robot move only as the test moves it. start and roll are the shared steps: one
 * launches a command, the other advances both encoders a period at a time.
 */
package robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import edu.wpi.first.wpilibj.command.Command;

import robot.commands.DriveArcTurnCmd;
import robot.commands.DriveBrakeCmd;
import robot.commands.DriveFwd2Cmd;
import robot.commands.DrivePointTurnPidCmd;
import robot.commands.ElevToPosCmd;
import robot.commands.LiftToSwitchCmdGrp;
import robot.commands.armHoldAtTopCmd;
import robot.commands.armToPosCmd;
import robot.subsystems.Drivetrain.DrivePIDStatus;
import robot.utils.SuperPid;

public class CommandsTest extends RobotTestBase {

    /** Starts the command in teleop and runs it once. */
    private static Command start(Command command) {
        // One period before start() and two after it let the command initialize and execute at
        // least once before the caller looks at it.
        script("teleop 0.02");
        command.start();
        script("teleop 0.04");
        return command;
    }

    /** The robot rolls that many inches a period, for that many periods, from where it stands. */
    private static void roll(double inchesPerPeriod, int periods) {
        // Starts from the current average distance, so a later roll carries on from an earlier
        // one; roll(2, 6) from 0 sets 2, 4, … 12 on both sides.
        double inches = Robot.drivetrain.getAverageDist();
        for (int i = 0; i < periods; i++) {
            inches += inchesPerPeriod;
            driveEncoders(inches, inches);
            script("teleop 0.02");
        }
    }

    /** A 10 inch drive with its brake flag: past the distance it pushes back until it stands still. */
    private static void assertBrakesPastItsDistanceUntilTheRobotStops(Command drive) {
        start(drive);
        // Twelve inches passes the 10 inch distance, yet the command keeps running and talon(3)
        // turns negative to push back.
        roll(2, 6);
        assertTrue(drive.isRunning());
        assertTrue(talon(3) < 0);
        // With the encoders no longer changing, the robot stands still and the command ends with
        // its output at zero.
        script("teleop 0.1");
        assertFalse(drive.isRunning());
        assertEquals(0.0, talon(3), 0.0);
    }

    @Test
    public void fwd2DrivesToItsDistanceAndStops() {
        startAutonomous("LRL", "TestLeftSwCmdGrp");
        assertTrue(talon(3) > 0);
        // Sixteen inches keeps the group's drive running; the jump to 18 ends it.
        for (int inches = 2; inches <= 16; inches += 2) {
            driveEncoders(inches, inches);
            script("autonomous 0.02");
        }
        assertTrue(robot.autonomousCommand.isRunning());
        driveEncoders(18, 18);
        script("autonomous 0.04");
        assertFalse(robot.autonomousCommand.isRunning());
        assertEquals(0.0, talon(3), 0.0);
    }

    @Test
    public void fwd2DrivesInReverseOnANegativeDistance() {
        Command drive = start(new DriveFwd2Cmd(-10, 0.5, 0, 1, 3, false, false));
        assertTrue(talon(3) < 0);
        // The first roll reaches -8 inches and the drive runs on; two more periods reach -12, past
        // -10, and it ends.
        roll(-2, 4);
        assertTrue(drive.isRunning());
        roll(-2, 2);
        assertFalse(drive.isRunning());
    }

    @Test
    public void fwd2EndsOnAStallWhenTheRobotDoesNotMove() throws Exception {
        Command drive = start(new DriveFwd2Cmd(36, 0.5, 0, 1, 3, false, false));
        // No encoder change at all: the drive survives 0.14 s but not 0.2 s, and the log names the
        // stall.
        script("teleop 0.1");
        assertTrue(drive.isRunning());
        script("teleop 0.06");
        assertFalse(drive.isRunning());
        assertTrue(log().contains("DriveFwd2Cmd - Has STOPPED speed below 1.0"));
    }

    @Test
    public void fwd2WithBrakeFlagPushesAgainstTheTravelUntilTheRobotStops() {
        assertBrakesPastItsDistanceUntilTheRobotStops(new DriveFwd2Cmd(10, 0.5, 0, 1, 3, true, false));
    }

    @Test
    public void arcTurnWithBrakeFlagPushesAgainstTheTravelUntilTheRobotStops() {
        assertBrakesPastItsDistanceUntilTheRobotStops(new DriveArcTurnCmd(0.5, 0.4, 10, 0, 0, 3, true, false));
    }

    @Test
    public void arcTurnPivotTurnsUntilItReachesItsHeading() {
        script("yaw 0");
        Command pivot = start(new DriveArcTurnCmd(0.5, -0.5, 0, 90, 1, 3, false, false));
        // the left side rolls forward and the right side back: the average stands still
        for (int inches = 2; inches <= 20; inches += 2) {
            driveEncoders(inches, -inches);
            script("teleop 0.02");
        }
        assertTrue(pivot.isRunning());
        assertTrue(talon(3) > 0);
        script("yaw 90", "teleop 0.04");
        assertFalse(pivot.isRunning());
        assertEquals(0.0, talon(3), 0.0);
    }

    @Test
    public void brakeCmdOpposesTheTravelUntilTheRobotStops() {
        // A backward roll of 1 inch a period gives a positive talon(3): the output opposes the
        // travel.
        Command brake = start(new DriveBrakeCmd(3.0));
        roll(-1, 2);
        assertTrue(talon(3) > 0);
        assertTrue(brake.isRunning());
        script("teleop 0.08");
        assertFalse(brake.isRunning());
        assertEquals(0.0, talon(3), 0.0);
    }

    @Test
    public void pointTurnPidEndsAtItsTimeoutWhenTheYawNeverArrives() {
        script("yaw 0");
        Command turn = start(new DrivePointTurnPidCmd(90, 0, 1.0));
        // Still running at 0.94 s and ended by 1.04 s, with the drive PID reported STOPPED.
        script("teleop 0.9");
        assertTrue(turn.isRunning());
        assertTrue(talon(3) > 0);
        script("teleop 0.1");
        assertFalse(turn.isRunning());
        assertEquals(DrivePIDStatus.STOPPED, Robot.drivetrain.getDrivePIDStatus());
        assertEquals(0.0, talon(3), 0.0);
    }

    @Test
    public void unknownPositionEndsAtOnceWithoutMoving() {
        script("analog 0 1.0", "analog 1 1.0");
        // "Nowhere" is not a key of the position maps, so neither command moves or stays running.
        Command arm = start(new armToPosCmd("Nowhere", 0, 0, 3));
        Command elev = start(new ElevToPosCmd("Nowhere", 0, 0, 3));
        assertFalse(arm.isRunning());
        assertFalse(elev.isRunning());
        assertEquals(0.0, talon(6), 0.0);
    }

    @Test
    public void liftPresetEndsWhenArmAndElevatorReachTheirPositions() {
        script("analog 0 0", "analog 1 0");
        Command lift = start(new LiftToSwitchCmdGrp());
        script("teleop 0.02");
        assertTrue(talon(5) > 0);
        assertTrue(talon(6) > 0);
        // the arm's Switch position is 2.0 on its potentiometer, the elevator's 18 inches
        script("analog 1 2.0", "analog 0 1.8", "teleop 0.06");
        assertFalse(lift.isRunning());
        assertEquals(0.0, talon(6), 0.0);
        // Zero is BRAKE_SET: the stop set the brake.
        assertEquals(0.0, RobotMap.elevSubSysElevBrakeCtlr.get(), 0.0);
        // the arm PID holds on after the lift, until armHoldAtTopCmd stops it
        start(new armHoldAtTopCmd(0, 1));
        assertEquals(SuperPid.PidStatus.STOPPED, Robot.armSubSys.getPidStatus());
    }

    @Test
    public void elevatorLiftStopsAtItsUpperLimitSwitch() {
        // co-pilot button 7: lift to the top
        script("disabled 0.02", "teleop 0.04", "dio 1 0", "button 1 7 1", "teleop 0.04", "button 1 7 0");
        // DIO 1 at 0 reads as the pressed upper switch, so elevMoveMtr cuts the positive power and
        // sets the brake.
        assertEquals(0.0, talon(6), 0.0);
        assertEquals(0.0, RobotMap.elevSubSysElevBrakeCtlr.get(), 0.0);
        // Releasing the switch lets the lift drive up again with the brake at BRAKE_RELEASE (1.0).
        script("dio 1 1", "teleop 0.04");
        assertTrue(talon(6) > 0);
        assertEquals(1.0, RobotMap.elevSubSysElevBrakeCtlr.get(), 0.0);
    }

}
