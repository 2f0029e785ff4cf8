// Stand-in for WPILib's CommandGroup: runs its sequential entries one after another and starts
// each parallel entry beside them. It requires every subsystem its children require, ends when
// its last sequential entry is done and no parallel child still runs, and cancelling it cancels
// its running children.
package edu.wpi.first.wpilibj.command;

import java.util.ArrayList;
import java.util.List;

/**
 * The group's own work sits in initialize, execute and end, so a subclass that overrides them must
 * call super. WPILib keeps that work in separate hooks.
 */
public class CommandGroup extends Command {
    private final List<Command> commands = new ArrayList<Command>();
    private final List<Boolean> sequential = new ArrayList<Boolean>();
    private final List<Command> children = new ArrayList<Command>();
    private int currentIndex = -1;
    private Command current;

    public void addSequential(Command command) {
        add(command, true);
    }

    public void addParallel(Command command) {
        add(command, false);
    }

    private void add(Command command, boolean sequential) {
        commands.add(command);
        this.sequential.add(sequential);
        for (Subsystem subsystem : command.getRequirements()) {
            requires(subsystem);
        }
    }

    @Override
    protected void initialize() {
        currentIndex = 0;
        current = null;
    }

    @Override
    protected void execute() {
        while (true) {
            if (current != null) {
                if (current.run()) {
                    break;
                }
                current.removed();
                current = null;
                currentIndex++;
            }
            if (currentIndex >= commands.size()) {
                break;
            }
            Command next = commands.get(currentIndex);
            cancelConflicts(next);
            next.startRunning();
            if (sequential.get(currentIndex)) {
                current = next;
            } else {
                children.add(next);
                currentIndex++;
            }
        }
        for (Command child : new ArrayList<Command>(children)) {
            if (children.contains(child) && !child.run()) {
                child.removed();
                children.remove(child);
            }
        }
    }

    /** A newly started child cancels the running parallel children that share a subsystem. */
    private void cancelConflicts(Command command) {
        for (Command child : new ArrayList<Command>(children)) {
            if (child.requiresAnyOf(command.getRequirements())) {
                child.cancel();
                child.removed();
                children.remove(child);
            }
        }
    }

    @Override
    protected boolean isFinished() {
        return currentIndex >= commands.size() && children.isEmpty();
    }

    @Override
    protected void end() {
        if (current != null) {
            current.cancel();
            current.removed();
            current = null;
        }
        for (Command child : children) {
            child.cancel();
            child.removed();
        }
        children.clear();
    }
}
