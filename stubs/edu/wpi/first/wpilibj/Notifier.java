// Stand-in for WPILib's Notifier: calls its handler every period on the simulated clock. The
// robot loop fires the handlers that are due between its periods, on the loop's own thread.
package edu.wpi.first.wpilibj;

import java.util.ArrayList;
import java.util.List;

public class Notifier {
    private static final List<Notifier> started = new ArrayList<Notifier>();

    private final Runnable handler;
    private double period;
    private double nextTime;

    public Notifier(Runnable run) {
        handler = run;
    }

    public void startPeriodic(double period) {
        this.period = period;
        nextTime = Timer.getFPGATimestamp() + period;
        if (!started.contains(this)) {
            started.add(this);
        }
    }

    public void stop() {
        started.remove(this);
    }

    /** Runs every handler that is due by now; a handler may stop or start notifiers. */
    static void fireDue() {
        double now = Timer.getFPGATimestamp() + 1e-9;
        for (Notifier notifier : new ArrayList<Notifier>(started)) {
            while (started.contains(notifier) && notifier.nextTime <= now) {
                notifier.nextTime += notifier.period;
                notifier.handler.run();
            }
        }
    }
}
