// Stand-in for WPILib's Command (2018 command framework): started through the Scheduler, or run
// by a CommandGroup; initialize() on its first run, then execute() and isFinished() each run,
// end() when it finishes and interrupted() when it is cancelled.
package edu.wpi.first.wpilibj.command;

import java.util.LinkedHashSet;
import java.util.Set;

import edu.wpi.first.wpilibj.Timer;

public abstract class Command {
    private final Set<Subsystem> m_requirements = new LinkedHashSet<Subsystem>();
    private double m_timeout = -1;
    private double m_startTime = -1;
    private boolean m_initialized;
    private boolean m_running;
    private boolean m_canceled;

    protected void requires(Subsystem subsystem) {
        m_requirements.add(subsystem);
    }

    Set<Subsystem> getRequirements() {
        return m_requirements;
    }

    protected void setTimeout(double seconds) {
        m_timeout = seconds;
    }

    /** Seconds since this run of the command was initialized. */
    public double timeSinceInitialized() {
        return m_startTime < 0 ? 0 : Timer.getFPGATimestamp() - m_startTime;
    }

    protected boolean isTimedOut() {
        return m_timeout != -1 && timeSinceInitialized() >= m_timeout;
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
        if (m_running) {
            m_canceled = true;
        }
    }

    public boolean isRunning() {
        return m_running;
    }

    void startRunning() {
        m_running = true;
        m_startTime = -1;
    }

    /** Runs the command once; returns false when it is done or cancelled. */
    boolean run() {
        if (m_canceled) {
            return false;
        }
        if (!m_initialized) {
            m_initialized = true;
            m_startTime = Timer.getFPGATimestamp();
            initialize();
        }
        execute();
        return !isFinished();
    }

    /** Called once the command stops running: end() if it finished, interrupted() if cancelled. */
    void removed() {
        if (m_initialized) {
            if (m_canceled) {
                interrupted();
            } else {
                end();
            }
        }
        m_initialized = false;
        m_canceled = false;
        m_running = false;
    }

    boolean requiresAnyOf(Set<Subsystem> subsystems) {
        for (Subsystem subsystem : subsystems) {
            if (m_requirements.contains(subsystem)) {
                return true;
            }
        }
        return false;
    }
}
