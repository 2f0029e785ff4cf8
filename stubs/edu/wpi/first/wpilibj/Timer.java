// Stand-in for WPILib's Timer: reads the simulated clock that the stand-in robot loop advances
// by 20 ms each period, so a run takes the same course every time.
package edu.wpi.first.wpilibj;

public class Timer {
    private static long s_micros = 0;

    private double m_startTime;
    private double m_accumulated;
    private boolean m_running;

    public Timer() {
        reset();
    }

    /** Seconds since the program started, on the simulated clock. */
    public static double getFPGATimestamp() {
        return s_micros / 1e6;
    }

    /** Moves the simulated clock on; called by the robot loop. */
    static void advance(double seconds) {
        s_micros += Math.round(seconds * 1e6);
    }

    public double get() {
        if (m_running) {
            return m_accumulated + getFPGATimestamp() - m_startTime;
        }
        return m_accumulated;
    }

    public void reset() {
        m_accumulated = 0;
        m_startTime = getFPGATimestamp();
    }

    public void start() {
        if (!m_running) {
            m_startTime = getFPGATimestamp();
            m_running = true;
        }
    }

    public void stop() {
        m_accumulated = get();
        m_running = false;
    }
}
