// Stand-in for WPILib's CommandGroup: runs its sequential entries one after another and starts
// each parallel entry beside them. It requires every subsystem its children require, ends when
// its last sequential entry is done and no parallel child still runs, and cancelling it cancels
// its running children.
package edu.wpi.first.wpilibj.command;

import java.util.ArrayList;
import java.util.List;

public class CommandGroup extends Command {
    private final List<Command> m_commands = new ArrayList<Command>();
    private final List<Boolean> m_sequential = new ArrayList<Boolean>();
    private final List<Command> m_children = new ArrayList<Command>();
    private int m_currentIndex = -1;
    private Command m_current;

    public void addSequential(Command command) {
        add(command, true);
    }

    public void addParallel(Command command) {
        add(command, false);
    }

    private void add(Command command, boolean sequential) {
        m_commands.add(command);
        m_sequential.add(sequential);
        for (Subsystem subsystem : command.getRequirements()) {
            requires(subsystem);
        }
    }

    @Override
    protected void initialize() {
        m_currentIndex = 0;
        m_current = null;
    }

    @Override
    protected void execute() {
        while (true) {
            if (m_current != null) {
                if (m_current.run()) {
                    break;
                }
                m_current.removed();
                m_current = null;
                m_currentIndex++;
            }
            if (m_currentIndex >= m_commands.size()) {
                break;
            }
            Command next = m_commands.get(m_currentIndex);
            cancelConflicts(next);
            next.startRunning();
            if (m_sequential.get(m_currentIndex)) {
                m_current = next;
            } else {
                m_children.add(next);
                m_currentIndex++;
            }
        }
        for (Command child : new ArrayList<Command>(m_children)) {
            if (m_children.contains(child) && !child.run()) {
                child.removed();
                m_children.remove(child);
            }
        }
    }

    /** A newly started child cancels the running parallel children that share a subsystem. */
    private void cancelConflicts(Command command) {
        for (Command child : new ArrayList<Command>(m_children)) {
            if (child.requiresAnyOf(command.getRequirements())) {
                child.cancel();
                child.removed();
                m_children.remove(child);
            }
        }
    }

    @Override
    protected boolean isFinished() {
        return m_currentIndex >= m_commands.size() && m_children.isEmpty();
    }

    @Override
    protected void end() {
        if (m_current != null) {
            m_current.cancel();
            m_current.removed();
            m_current = null;
        }
        for (Command child : m_children) {
            child.cancel();
            child.removed();
        }
        m_children.clear();
    }
}
