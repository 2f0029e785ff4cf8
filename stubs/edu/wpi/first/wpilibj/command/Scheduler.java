// Stand-in for WPILib's Scheduler: each run() calls every subsystem's periodic(), polls the
// buttons, runs each running command once, starts the commands added since, and starts the
// default command of each idle subsystem. Starting a command cancels the commands using any
// subsystem it requires.
package edu.wpi.first.wpilibj.command;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    private static Scheduler s_instance;

    private final List<Subsystem> m_subsystems = new ArrayList<Subsystem>();
    private final List<Runnable> m_buttons = new ArrayList<Runnable>();
    private final List<Command> m_running = new ArrayList<Command>();
    private final List<Command> m_additions = new ArrayList<Command>();

    public static synchronized Scheduler getInstance() {
        if (s_instance == null) {
            s_instance = new Scheduler();
        }
        return s_instance;
    }

    public void add(Command command) {
        m_additions.add(command);
    }

    /** A button binding, polled on every run. */
    public void addButton(Runnable button) {
        m_buttons.add(button);
    }

    void registerSubsystem(Subsystem subsystem) {
        m_subsystems.add(subsystem);
    }

    public void run() {
        for (Subsystem subsystem : m_subsystems) {
            subsystem.periodic();
        }
        for (Runnable button : m_buttons) {
            button.run();
        }
        for (Command command : new ArrayList<Command>(m_running)) {
            if (m_running.contains(command) && !command.run()) {
                remove(command);
            }
        }
        while (!m_additions.isEmpty()) {
            startRunning(m_additions.remove(0));
        }
        for (Subsystem subsystem : m_subsystems) {
            if (subsystem.getCurrentCommand() == null) {
                startRunning(subsystem.getDefaultCommand());
            }
        }
    }

    private void startRunning(Command command) {
        if (command == null || m_running.contains(command)) {
            return;
        }
        for (Subsystem subsystem : command.getRequirements()) {
            Command using = subsystem.getCurrentCommand();
            if (using != null) {
                using.cancel();
                remove(using);
            }
            subsystem.setCurrentCommand(command);
        }
        m_running.add(command);
        command.startRunning();
    }

    private void remove(Command command) {
        if (!m_running.remove(command)) {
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
