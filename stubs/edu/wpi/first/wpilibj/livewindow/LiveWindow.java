// Stand-in for WPILib's LiveWindow: only records the names of the components added.
package edu.wpi.first.wpilibj.livewindow;

import java.util.ArrayList;
import java.util.List;

import edu.wpi.first.wpilibj.Sendable;

public class LiveWindow {
    /** "subsystem/name" for each component added. */
    private static final List<String> names = new ArrayList<>();

    private LiveWindow() {
    }

    public static void addActuator(String subsystem, String name, Sendable component) {
        names.add(subsystem + "/" + name);
    }

    public static void addSensor(String subsystem, String name, Sendable component) {
        names.add(subsystem + "/" + name);
    }
}
