package robot.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import edu.wpi.first.wpilibj.Timer;

/**
 * The robot's log: appends each line, with the robot time in seconds, to the log file and
 * flushes it, so the file holds every line written before a crash.
 */
public class Logger {
    private PrintWriter mWriter;

    public Logger(String fileName) {
        try {
            // FileWriter without the append flag replaces any earlier contents of the file.
            mWriter = new PrintWriter(new FileWriter(fileName));
        } catch (IOException e) {
            System.err.println("Logger: can't open " + fileName + ": " + e.getMessage());
        }
    }

    public void appendLog(String line) {
        // If the file could not be opened, lines are dropped without notice.
        if (mWriter == null) return;
        // Each line reads as "12.345, text".
        mWriter.println(String.format("%.3f, %s", Timer.getFPGATimestamp(), line));
        mWriter.flush();
    }
}
