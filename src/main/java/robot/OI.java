package robot;

import edu.wpi.first.wpilibj.Joystick;
import edu.wpi.first.wpilibj.buttons.JoystickButton;

import robot.commands.AutoElevLevitateCmd;
import robot.commands.IntakeAutoEjectCmd;
import robot.commands.IntakeAutoRetractCmd;
import robot.commands.LiftToBottomCmdGrp;
import robot.commands.LiftToClimbCmdGrp;
import robot.commands.LiftToRetractCmdGrp;
import robot.commands.LiftToScaleCmdGrp;
import robot.commands.LiftToStartingCmdGrp;
import robot.commands.LiftToSwitchCmdGrp;
import robot.commands.LiftToTopCmdGrp;

/**
 * The operator interface: the driver's and the co-pilot's joysticks and the commands bound to
 * the co-pilot's buttons. The commands read the other buttons themselves: the driver's 1 (drive
 * enable), 2 (precision), 7 (log line) and 11 (reverse), the co-pilot's trigger (arm by
 * joystick) and 12 (intake by joystick).
 */
public class OI {
    public Joystick driverJoystick;
    public Joystick coPilotJoystick;

    public OI() {
        // Port 0 is the driver's stick and port 1 the co-pilot's; commands read these fields by
        // role, so swapping the ports swaps the drivers.
        driverJoystick = new Joystick(0);
        coPilotJoystick = new Joystick(1);

        // Each command instance is built once here. whenPressed restarts that same instance on
        // every press, so commands must reset their state in initialize.
        new JoystickButton(coPilotJoystick, 2).whenPressed(new IntakeAutoRetractCmd());     // grab a cube
        new JoystickButton(coPilotJoystick, 3).whenPressed(new IntakeAutoEjectCmd(-0.5, 0.5)); // gentle eject
        new JoystickButton(coPilotJoystick, 4).whenPressed(new LiftToBottomCmdGrp());
        new JoystickButton(coPilotJoystick, 5).whenPressed(new LiftToSwitchCmdGrp());
        new JoystickButton(coPilotJoystick, 6).whenPressed(new LiftToScaleCmdGrp());
        new JoystickButton(coPilotJoystick, 7).whenPressed(new LiftToTopCmdGrp());
        new JoystickButton(coPilotJoystick, 8).whenPressed(new LiftToClimbCmdGrp());
        new JoystickButton(coPilotJoystick, 9).whenPressed(new AutoElevLevitateCmd());      // climb
        new JoystickButton(coPilotJoystick, 10).whenPressed(new LiftToRetractCmdGrp());
        new JoystickButton(coPilotJoystick, 11).whenPressed(new LiftToStartingCmdGrp());
    }

    /**
     * Returns the same public field, not a copy.
     */
    public Joystick getDriverJoystick() {
        return driverJoystick;
    }
}
