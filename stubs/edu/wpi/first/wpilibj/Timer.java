// Stand-in for WPILib's Timer: reads the simulated clock that the stand-in robot loop advances
// by 20 ms each period, so a run takes the same course every time.
package edu.wpi.first.wpilibj;

public class Timer {
    private static long micros = 0;

    private double startTime;
    private double accumulated;
    private boolean running;

    public Timer() {
        reset();
    }

    /** Seconds since the program started, on the simulated clock. */
    public static double getFPGATimestamp() {
        return micros / 1e6;
    }

    /** Moves the simulated clock on; called by the robot loop. */
    static void advance(double seconds) {
        micros += Math.round(seconds * 1e6);
    }

    public double get() {
        if (running) {
            return accumulated + getFPGATimestamp() - startTime;
        }
        return accumulated;
    }

    public void reset() {
        accumulated = 0;
        startTime = getFPGATimestamp();
    }

    public void start() {
        if (!running) {
            startTime = getFPGATimestamp();
            running = true;
        }
    }

    public void stop() {
        accumulated = get();
        running = false;
    }
}
