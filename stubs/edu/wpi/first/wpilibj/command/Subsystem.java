// Stand-in for WPILib's Subsystem: registers itself with the Scheduler, which calls periodic()
// on every run and starts the default command whenever no command is using the subsystem.
package edu.wpi.first.wpilibj.command;

public abstract class Subsystem {
    private Command m_defaultCommand;
    private boolean m_defaultCommandInitialized;
    private Command m_currentCommand;

    public Subsystem() {
        Scheduler.getInstance().registerSubsystem(this);
    }

    protected abstract void initDefaultCommand();

    public void periodic() {
    }

    protected void setDefaultCommand(Command command) {
        m_defaultCommand = command;
    }

    /** initDefaultCommand() runs when the default is first needed, not at construction. */
    protected Command getDefaultCommand() {
        if (!m_defaultCommandInitialized) {
            m_defaultCommandInitialized = true;
            initDefaultCommand();
        }
        return m_defaultCommand;
    }

    public Command getCurrentCommand() {
        return m_currentCommand;
    }

    void setCurrentCommand(Command command) {
        m_currentCommand = command;
    }
}
