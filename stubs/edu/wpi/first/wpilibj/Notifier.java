// Stand-in for WPILib's Notifier: calls its handler every period on the simulated clock. The
// robot loop fires the handlers that are due between its periods, on the loop's own thread.
package edu.wpi.first.wpilibj;

import java.util.ArrayList;
import java.util.List;

public class Notifier {
    private static final List<Notifier> s_started = new ArrayList<Notifier>();

    private final Runnable m_handler;
    private double m_period;
    private double m_nextTime;

    public Notifier(Runnable run) {
        m_handler = run;
    }

    public void startPeriodic(double period) {
        m_period = period;
        m_nextTime = Timer.getFPGATimestamp() + period;
        if (!s_started.contains(this)) {
            s_started.add(this);
        }
    }

    public void stop() {
        s_started.remove(this);
    }

    /** Runs every handler that is due by now; a handler may stop or start notifiers. */
    static void fireDue() {
        double now = Timer.getFPGATimestamp() + 1e-9;
        for (Notifier notifier : new ArrayList<Notifier>(s_started)) {
            while (s_started.contains(notifier) && notifier.m_nextTime <= now) {
                notifier.m_nextTime += notifier.m_period;
                notifier.m_handler.run();
            }
        }
    }
}
