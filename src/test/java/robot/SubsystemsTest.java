/*
 * Checks subsystem rules through script-set inputs: a drive power cap that tightens as the
 * elevator rises, the co-pilot's arm control against two limit switches, the intake run while
 * button 12 is held, and a grab command that ends only after its sensor has seen a cube for half a
 * second.
 */
package robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import robot.commands.IntakeAutoRetractCmd;
import robot.commands.IntakeByJoystick;
import robot.subsystems.ArmSubSys;

public class SubsystemsTest extends RobotTestBase {

    @Test
    public void drivePowerIsCappedByTheElevatorHeight() {
        // the elevator potentiometer reads 10 inches a volt
        script("analog 0 3.5");
        // 3.5 V is 35 inches, so 0.9 is cut to 0.60, while 0.5 is under the cap and passes
        // unchanged.
        assertEquals(0.60, Robot.drivetrain.limitPwr(0.9), 1e-9);
        assertEquals(0.50, Robot.drivetrain.limitPwr(0.5), 1e-9);
        script("analog 0 2.5");
        assertEquals(0.65, Robot.drivetrain.limitPwr(0.9), 1e-9);
        // At 16 inches forward power is capped at 0.75 but reverse at -0.6.
        script("analog 0 1.6");
        assertEquals(0.75, Robot.drivetrain.limitPwr(0.9), 1e-9);
        assertEquals(-0.6, Robot.drivetrain.limitPwr(-0.8), 1e-9);
        script("analog 0 1.2");
        assertEquals(-0.8, Robot.drivetrain.limitPwr(-0.8), 1e-9);
        script("analog 0 0");
    }

    @Test
    public void coPilotMovesTheArmWithTheTriggerHeldAndHoldsItOtherwise() {
        script("disabled 0.02", "teleop 0.04");
        assertEquals(ArmSubSys.KHoldSpeed, talon(5), 1e-9);

        // stick pulled back raises the arm, until the upper limit switch is pressed
        script("axis 1 1 1.0", "button 1 1 1", "teleop 0.04");
        assertTrue(talon(5) > 1.0);
        // A digital input reads true until set, so 0 marks the switch as pressed.
        script("dio 2 0", "teleop 0.04");
        assertEquals(0.0, talon(5), 0.0);
        // the lower switch cuts only downward power
        script("dio 2 1", "dio 3 0", "teleop 0.04");
        assertTrue(talon(5) > 1.0);
        script("axis 1 1 -1.0", "teleop 0.04");
        assertEquals(0.0, talon(5), 0.0);
        script("dio 3 1", "axis 1 1 0", "button 1 1 0", "teleop 0.04");
    }

    @Test
    public void coPilotRunsTheIntakeWithButton12Held() {
        // With 0.6 on the co-pilot's Y axis, the expected output is (0.6 - 0.1) / 0.9.
        script("disabled 0.02", "axis 1 1 0.6", "axis 1 3 -1.0", "button 1 12 1", "teleop 0.04");
        // past the 0.1 deadband, rescaled so that full stick is full speed
        assertEquals(0.5 / 0.9, RobotMap.intakeSubSysIntakeMtr.get(), 1e-9);
        assertEquals(0.5 / 0.9, RobotMap.intakeSubSysIntakeRightMtr.get(), 1e-9);
        script("button 1 12 0", "teleop 0.04");
        assertEquals(0.0, RobotMap.intakeSubSysIntakeMtr.get(), 0.0);
        script("axis 1 1 0", "axis 1 3 0");
    }

    @Test
    public void grabbingACubeEndsOnceTheSensorHasSeenItForHalfASecond() {
        script("disabled 0.02", "analog 3 0", "teleop 0.04", "button 1 2 1", "teleop 0.04", "button 1 2 0", "teleop 1");
        assertTrue(Robot.intakeSubSys.getCurrentCommand() instanceof IntakeAutoRetractCmd);
        assertEquals(0.8, RobotMap.intakeSubSysIntakeLeftMtr.get(), 1e-9);

        // 4.0 V on channel 3 lets the sensor see the cube; 0.4 s is under the half second, so the
        // command keeps running.
        script("analog 3 4.0", "teleop 0.4");
        assertTrue(Robot.intakeSubSys.getCurrentCommand() instanceof IntakeAutoRetractCmd);
        script("teleop 0.2");
        // After 0.6 s in all the grab has ended, and the intake is back under joystick control.
        assertTrue(Robot.intakeSubSys.getCurrentCommand() instanceof IntakeByJoystick);
    }
}
