// Stand-in for WPILib's Command (2018 command framework): started through the Scheduler, or run
// by a CommandGroup; initialize() on its first run, then execute() and isFinished() each run,
// end() when it finishes and interrupted() when it is cancelled.
package edu.wpi.first.wpilibj.command;

import java.util.LinkedHashSet;
import java.util.Set;

import edu.wpi.first.wpilibj.Timer;

public abstract class Command {
    private final Set<Subsystem> requirements = new LinkedHashSet<Subsystem>();
    private double timeout = -1;
    private double startTime = -1;
    private boolean initialized;
    private boolean running;
    private boolean canceled;

    protected void requires(Subsystem subsystem) {
        requirements.add(subsystem);
    }

    Set<Subsystem> getRequirements() {
        return requirements;
    }

    /**
     * A negative value is stored as given here, while WPILib's throws IllegalArgumentException.
     */
    protected void setTimeout(double seconds) {
        timeout = seconds;
    }

    /** Seconds since this run of the command was initialized. */
    public double timeSinceInitialized() {
        return startTime < 0 ? 0 : Timer.getFPGATimestamp() - startTime;
    }

    protected boolean isTimedOut() {
        return timeout != -1 && timeSinceInitialized() >= timeout;
    }

    protected void initialize() {
    }

    protected void execute() {
    }

    protected abstract boolean isFinished();

    protected void end() {
    }

    protected void interrupted() {
        end();
    }

    public void start() {
        Scheduler.getInstance().add(this);
    }

    /** The command is interrupted on its next run. */
    public void cancel() {
        if (running) {
            canceled = true;
        }
    }

    public boolean isRunning() {
        return running;
    }

    void startRunning() {
        running = true;
        startTime = -1;
    }

    /** Runs the command once; returns false when it is done or cancelled. */
    boolean run() {
        // Unlike WPILib, a command here keeps running while the robot is disabled.
        if (canceled) {
            return false;
        }
        if (!initialized) {
            initialized = true;
            startTime = Timer.getFPGATimestamp();
            initialize();
        }
        execute();
        return !isFinished();
    }

    /** Called once the command stops running: end() if it finished, interrupted() if cancelled. */
    void removed() {
        if (initialized) {
            if (canceled) {
                interrupted();
            } else {
                end();
            }
        }
        initialized = false;
        canceled = false;
        running = false;
    }

    boolean requiresAnyOf(Set<Subsystem> subsystems) {
        for (Subsystem subsystem : subsystems) {
            if (requirements.contains(subsystem)) {
                return true;
            }
        }
        return false;
    }
}
