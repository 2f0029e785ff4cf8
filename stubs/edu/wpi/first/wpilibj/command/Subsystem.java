// Stand-in for WPILib's Subsystem: registers itself with the Scheduler, which calls periodic()
// on every run and starts the default command whenever no command is using the subsystem.
package edu.wpi.first.wpilibj.command;

public abstract class Subsystem {
    private Command defaultCommand;
    private boolean defaultCommandInitialized;
    private Command currentCommand;

    public Subsystem() {
        Scheduler.getInstance().registerSubsystem(this);
    }

    protected abstract void initDefaultCommand();

    public void periodic() {
    }

    protected void setDefaultCommand(Command command) {
        // There is no check here. WPILib's throws unless the command requires this subsystem.
        defaultCommand = command;
    }

    /** initDefaultCommand() runs when the default is first needed, not at construction. */
    protected Command getDefaultCommand() {
        if (!defaultCommandInitialized) {
            defaultCommandInitialized = true;
            initDefaultCommand();
        }
        return defaultCommand;
    }

    public Command getCurrentCommand() {
        return currentCommand;
    }

    void setCurrentCommand(Command command) {
        currentCommand = command;
    }
}
