// Stand-in for WPILib's Scheduler: each run() calls every subsystem's periodic(), polls the
// buttons, runs each running command once, starts the commands added since, and starts the
// default command of each idle subsystem. Starting a command cancels the commands using any
// subsystem it requires.
package edu.wpi.first.wpilibj.command;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    private static Scheduler instance;

    private final List<Subsystem> subsystems = new ArrayList<Subsystem>();
    private final List<Runnable> buttons = new ArrayList<Runnable>();
    private final List<Command> running = new ArrayList<Command>();
    private final List<Command> additions = new ArrayList<Command>();

    public static synchronized Scheduler getInstance() {
        if (instance == null) {
            instance = new Scheduler();
        }
        return instance;
    }

    public void add(Command command) {
        additions.add(command);
    }

    /** A button binding, polled on every run. */
    public void addButton(Runnable button) {
        buttons.add(button);
    }

    void registerSubsystem(Subsystem subsystem) {
        subsystems.add(subsystem);
    }

    public void run() {
        for (Subsystem subsystem : subsystems) {
            subsystem.periodic();
        }
        // WPILib polls the newest binding first, but here they go in the order added.
        for (Runnable button : buttons) {
            button.run();
        }
        for (Command command : new ArrayList<Command>(running)) {
            if (running.contains(command) && !command.run()) {
                remove(command);
            }
        }
        while (!additions.isEmpty()) {
            startRunning(additions.remove(0));
        }
        for (Subsystem subsystem : subsystems) {
            if (subsystem.getCurrentCommand() == null) {
                startRunning(subsystem.getDefaultCommand());
            }
        }
    }

    private void startRunning(Command command) {
        if (command == null || running.contains(command)) {
            return;
        }
        // Every command holding a required subsystem is cancelled here. WPILib instead skips the
        // new command when a holder is not interruptible.
        for (Subsystem subsystem : command.getRequirements()) {
            Command using = subsystem.getCurrentCommand();
            if (using != null) {
                using.cancel();
                remove(using);
            }
            subsystem.setCurrentCommand(command);
        }
        running.add(command);
        command.startRunning();
    }

    private void remove(Command command) {
        if (!running.remove(command)) {
            return;
        }
        for (Subsystem subsystem : command.getRequirements()) {
            if (subsystem.getCurrentCommand() == command) {
                subsystem.setCurrentCommand(null);
            }
        }
        command.removed();
    }
}
