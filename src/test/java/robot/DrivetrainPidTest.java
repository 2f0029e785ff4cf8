package robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import robot.subsystems.Drivetrain.DrivePIDStatus;

public class DrivetrainPidTest extends RobotTestBase {

    @Test
    public void pidStraightDriveToTheDistanceFromThePreferencesHoldsItsBandUntilTheRobotStops() throws Exception {
        // This preference sets the 24 inch target.
        script("pref Drive_10_PID_Fwd_Tgt 24");
        startAutonomous("LRL", "TestFwdPIDCmdGrp");
        script("autonomous 0.02");
        assertTrue(talon(3) > 0);
        // On a straight drive talon 2 carries the negation of talon 3's power; on a spot turn the
        // two are equal.
        assertEquals(-talon(3), talon(2), 1e-9);

        // the robot rolls 1 inch a period up to the 24 inches
        for (int inches = 1; inches <= 24; inches++) {
            driveEncoders(inches, inches);
            script("autonomous 0.02");
        }
        // One more period is needed to report ATEND at 24 inches.
        script("autonomous 0.02");
        assertEquals(DrivePIDStatus.ATEND, Robot.drivetrain.getDrivePIDStatus());
        assertTrue(robot.autonomousCommand.isRunning());

        // standing still, the command ends and stops the PID
        script("autonomous 0.1");
        assertFalse(robot.autonomousCommand.isRunning());
        assertEquals(DrivePIDStatus.STOPPED, Robot.drivetrain.getDrivePIDStatus());
        assertEquals(0.0, talon(3), 0.0);
        assertTrue(log().contains("PID Fwd, Dist C/R=,24.0,0.0"));
    }

    @Test
    public void pidRotationTakesTheShortWayAcross180() {
        // 170 to -170 is 20 degrees clockwise, not 340 degrees counter clockwise.
        script("yaw 170", "pref Drive_20_PID_Rot_Tgt -170");
        startAutonomous("LRL", "TestPtTurnPIDCmdGrp");
        script("autonomous 0.04");
        // 170 to -170 is 20 degrees clockwise: left side forward, right side back
        assertTrue(talon(3) > 0);
        assertEquals(talon(3), talon(2), 1e-9);
        assertTrue(robot.autonomousCommand.isRunning());

        // -170.5 is half a degree past the target, and the turn ends.
        script("yaw -170.5", "autonomous 0.06");
        assertFalse(robot.autonomousCommand.isRunning());
        assertEquals(DrivePIDStatus.STOPPED, Robot.drivetrain.getDrivePIDStatus());
        assertEquals(0.0, talon(3), 0.0);
    }

    @Test
    public void odometryFollowsTheEncodersOnTheDashboard() {
        script("disabled 0.02");
        Robot.drivetrain.resetPosition(true);
        driveEncoders(48, 48);
        script("teleop 0.02");
        assertEquals(48.0, SmartDashboard.getNumber("Rbt Y Pos", 0), 0.01);
        assertEquals(0.0, SmartDashboard.getNumber("Rbt X Pos", 0), 0.01);

        // the left side forward and the right side back by a quarter turn's arc: 90 degrees
        // clockwise on the spot
        double quarterArc = Math.PI / 4 * 23.75;
        // pi/4 * 23.75 = 18.65 inches a side. The difference of 37.3 / 23.75 = pi/2 rad is 90
        // degrees, and the average change is 0.
        driveEncoders(48 + quarterArc, 48 - quarterArc);
        script("teleop 0.02");
        assertEquals(90.0, SmartDashboard.getNumber("Rbt Angle", 0), 0.1);
        assertEquals(48.0, SmartDashboard.getNumber("Rbt Y Pos", 0), 0.01);
    }

    @Test
    public void arcFollowerSteersBackTowardItsCircleFromThePosition() throws Exception {
        // the first arc: radius 61 around (61, 0), starting on the circle at 0,0, heading 0
        Robot.drivetrain.resetPosition(true);
        startAutonomous("LRL", "TestSimpleArcCmdGrp");
        // On the circle the error is 0, so both sides start with the base power.
        assertEquals(talon(3), -talon(2), 1e-9);

        // driving straight on leaves the circle outward: the left side speeds up to turn right
        for (int inches = 1; inches <= 10; inches++) {
            driveEncoders(inches, inches);
            script("autonomous 0.02");
        }
        // Ten inches straight puts the robot at (0, 10), 0.81 inches outside the circle.
        assertTrue(talon(3) > 0.5);
        assertTrue(-talon(2) < talon(3) / 10);
        assertTrue(log().contains("ArcFollower, Dist C/R"));
    }
}
