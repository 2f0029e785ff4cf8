/*
 * Builds every subsystem once in robotInit and publishes them as static fields, which the commands
 * read directly, so robotInit must finish before any command is built or run. The dashboard
 * chooser holds functions rather than commands: autonomousInit feeds the field's game data to the
 * selected function, falls back to doing nothing when it gets null, logs the choice and starts the
 * routine. Both periodic modes only run the command scheduler, and teleopInit cancels whatever
 * autonomous routine is still running.
 */
package robot;

import java.util.function.Function;
import java.util.function.Supplier;

import edu.wpi.first.wpilibj.DriverStation;
import edu.wpi.first.wpilibj.Preferences;
import edu.wpi.first.wpilibj.TimedRobot;
import edu.wpi.first.wpilibj.Timer;
import edu.wpi.first.wpilibj.command.Command;
import edu.wpi.first.wpilibj.command.Scheduler;
import edu.wpi.first.wpilibj.smartdashboard.SendableChooser;
import edu.wpi.first.wpilibj.smartdashboard.SmartDashboard;

import robot.commands.*;
import robot.subsystems.*;
import robot.utils.Logger;

/**
 * The robot program: builds the subsystems and the operator interface, offers the autonomous
 * routines on the dashboard and runs the command scheduler in autonomous and teleop.
 */
public class Robot extends TimedRobot {

    /**
     * Shared by all commands; each of these stays null until robotInit assigns it.
     */
    public static OI oi;
    public static Drivetrain drivetrain;
    public static ArmSubSys armSubSys;
    public static ElevSubSys elevSubSys;
    public static IntakeSubSys intakeSubSys;
    public static LEDSubSys lEDSubSys;
    public static I2CsubSys i2CsubSys;
    public static Lighting lighting;
    public static Logger logger;
    /**
     * Read by commands such as DriveFwd2Cmd and armToPosCmd for tunable values, with a default for
     * each key.
     */
    public static Preferences prefs;
    public static Timer sysTimer;

    /**
     * Kept so teleopInit can cancel it; null until the first autonomousInit.
     */
    Command autonomousCommand;
    // each option builds its routine from the field's game data
    SendableChooser<Function<String, Command>> chooser = new SendableChooser<Function<String, Command>>();

    @Override
    public void robotInit() {
        // every RobotMap field stays null until init runs, so it comes before the subsystems
        RobotMap.init();
        prefs = Preferences.getInstance();
        // Started once here, so it measures time since robot start rather than since a mode began.
        sysTimer = new Timer();
        sysTimer.start();
        logger = new Logger("robot.log");

        drivetrain = new Drivetrain();
        armSubSys = new ArmSubSys();
        elevSubSys = new ElevSubSys();
        intakeSubSys = new IntakeSubSys();
        lEDSubSys = new LEDSubSys();
        i2CsubSys = new I2CsubSys();
        lighting = new Lighting();

        // the OI's commands require the subsystems, so it is built after them
        oi = new OI();

        // letter 0 of the game data is our side of the near switch, letter 1 of the scale
        chooser.addDefault("Do Nothing", data -> new AutoDoNothingCmdGrp());
        chooser.addObject("Line Only", data -> new AutoLineOnlyCmdGrp());
        // Example: data "LRL" has 'L' at letter 0, so this runs AutoLeftSwCmdGrp; "RLR" runs the
        // crossing routine instead.
        chooser.addObject("Left Switch", data -> bySide(data, 0, AutoLeftSwCmdGrp::new, AutoLeftCrossSwGrp::new));
        chooser.addObject("Left Scale", data -> bySide(data, 1, AutoLeftScaleCmdGrp::new, AutoLeftCrossScaleGrp::new));
        chooser.addObject("Left Side Scale", data -> bySide(data, 1, AutoLeftSideScaleGrp::new, AutoLeftCrossScaleGrp::new));
        chooser.addObject("Left Cross", data -> new AutoLeftCrossPosGrp());
        // The two branches are in the reverse order of the left routines: a right-side start
        // crosses when our side is 'L'.
        chooser.addObject("Right Switch", data -> bySide(data, 0, AutoRightCrossSwGrp::new, AutoRightSwCmdGrp::new));
        chooser.addObject("Right Scale", data -> bySide(data, 1, AutoRightCrossScaleGrp::new, AutoRightScaleCmdGrp::new));
        chooser.addObject("Right Side Scale", data -> bySide(data, 1, AutoRightCrossScaleGrp::new, AutoRightSideScaleGrp::new));
        chooser.addObject("Right Cross", data -> new AutoRightCrossPosGrp());
        // Center starts pick the routine for the side where our switch is.
        chooser.addObject("Center Line", data -> bySide(data, 0, AutoCtrLLineGrp::new, AutoCtrRLineGrp::new));
        chooser.addObject("Center 1 Cube", data -> bySide(data, 0, AutoCtrLCube1Grp::new, AutoCtrRCube1Grp::new));
        chooser.addObject("Center 2 Cubes", data -> bySide(data, 0, AutoCtrLCube2Grp::new, AutoCtrRCube2Grp::new));
        chooser.addObject("Center 3 Cubes", data -> bySide(data, 0, AutoCtrLCube3Grp::new, AutoCtrRCube3Grp::new));
        chooser.addObject("Center 4 Cubes", data -> bySide(data, 0, AutoCtrLCube4Grp::new, AutoCtrRCube4Grp::new));
        // test routines
        chooser.addObject("AutoElevPtrCmdGrp", data -> new AutoElevPtrCmdGrp());
        chooser.addObject("TestAuto1", data -> new TestAuto1());
        chooser.addObject("TestAuto2", data -> new TestAuto2());
        chooser.addObject("TestArcTurnCmdGrp", data -> new TestArcTurnCmdGrp());
        chooser.addObject("TestFwd2CmdGrp", data -> new TestFwd2CmdGrp());
        chooser.addObject("TestFwdCmdGrp", data -> new TestFwdCmdGrp());
        chooser.addObject("TestFwdPIDCmdGrp", data -> new TestFwdPIDCmdGrp());
        chooser.addObject("TestLeds", data -> new TestLeds());
        chooser.addObject("TestLeftSwCmdGrp", data -> new TestLeftSwCmdGrp());
        chooser.addObject("TestRightSwCmdGrp", data -> new TestRightSwCmdGrp());
        chooser.addObject("TestPtTurnCmdGrp", data -> new TestPtTurnCmdGrp());
        chooser.addObject("TestPtTurnPIDCmdGrp", data -> new TestPtTurnPIDCmdGrp());
        chooser.addObject("TestSimpleArcCmdGrp", data -> new TestSimpleArcCmdGrp());
        chooser.addObject("armPidTestCmdGrp", data -> new armPidTestCmdGrp());
        // The dashboard shows the names; getSelected returns the matching function, or the "Do
        // Nothing" default.
        SmartDashboard.putData("Auto mode", chooser);
    }

    // The routine for our side ('L' or 'R') at that letter of the game data; null when the data
    // lacks the letter
    private static Command bySide(String data, int letter, Supplier<Command> onLeft, Supplier<Command> onRight) {
        // Example: empty data with letter 0 gives 0 <= 0, so null; "LR" with letter 1 passes.
        if (data.length() <= letter) return null;
        // Only 'L' picks onLeft; any other character at that position, even a lowercase 'l', picks
        // onRight.
        return (data.charAt(letter) == 'L' ? onLeft : onRight).get();
    }

    @Override
    public void autonomousInit() {
        String data = DriverStation.getInstance().getGameSpecificMessage();
        // Each call of the function builds a new command, so every autonomous period gets a fresh
        // instance.
        autonomousCommand = chooser.getSelected().apply(data);
        // Only bySide returns null, when the game data is too short for the letter the choice
        // needs.
        if (autonomousCommand == null) {
            logger.appendLog("Autonomous: game data \"" + data + "\" lacks the letter the choice needs, doing nothing");
            autonomousCommand = new AutoDoNothingCmdGrp();
        }
        logger.appendLog("Autonomous: game data \"" + data + "\", running " + autonomousCommand.getClass().getSimpleName());
        // start only schedules the routine; it runs as autonomousPeriodic calls the scheduler.
        autonomousCommand.start();
    }

    @Override
    public void autonomousPeriodic() {
        // Each call runs one pass of every scheduled command, which is what drives the autonomous
        // routine forward.
        Scheduler.getInstance().run();
    }

    @Override
    public void teleopInit() {
        // stop the autonomous routine so the drivers' commands take over
        if (autonomousCommand != null) autonomousCommand.cancel();
    }

    @Override
    public void teleopPeriodic() {
        // Runs the co-pilot button commands bound in OI and the subsystems' default commands, such
        // as the arm's joystick command.
        Scheduler.getInstance().run();
    }
}
