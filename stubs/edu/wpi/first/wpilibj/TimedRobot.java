// Stand-in for WPILib's TimedRobot: robotInit once, then, whenever the mode changes, that mode's
// Init, and every 20 ms period that mode's Periodic and robotPeriodic. Time is the simulated
// clock: each period moves it on by 20 ms and first fires the Notifiers that are due.
package edu.wpi.first.wpilibj;

public class TimedRobot extends RobotBase {
    public static final double kDefaultPeriod = 0.02;

    private String mode;

    public void robotInit() {
    }

    public void robotPeriodic() {
    }

    public void disabledInit() {
    }

    public void disabledPeriodic() {
    }

    public void autonomousInit() {
    }

    public void autonomousPeriodic() {
    }

    public void teleopInit() {
    }

    public void teleopPeriodic() {
    }

    @Override
    public void startCompetition() {
        // WPILib's runs the mode loop here until exit; this one only calls robotInit, and runMode
        // drives the periods.
        robotInit();
    }

    @Override
    protected String getMode() {
        return mode;
    }

    @Override
    protected void runMode(String mode, double seconds) {
        long periods = Math.round(seconds / kDefaultPeriod);
        for (long i = 0; i < periods; i++) {
            Timer.advance(kDefaultPeriod);
            Notifier.fireDue();
            boolean changed = !mode.equals(this.mode);
            this.mode = mode;
            if (mode.equals("autonomous")) {
                if (changed) {
                    autonomousInit();
                }
                autonomousPeriodic();
            } else if (mode.equals("teleop")) {
                if (changed) {
                    teleopInit();
                }
                teleopPeriodic();
            } else {
                if (changed) {
                    disabledInit();
                }
                disabledPeriodic();
            }
            robotPeriodic();
        }
    }
}
