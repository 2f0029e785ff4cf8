// Stand-in for WPILib's LiveWindow: accepts the components added; there is no test-mode dashboard here.
package edu.wpi.first.wpilibj.livewindow;

import edu.wpi.first.wpilibj.Sendable;

public class LiveWindow {
    private LiveWindow() {
    }

    public static void addActuator(String subsystem, String name, Sendable component) {
    }

    public static void addSensor(String subsystem, String name, Sendable component) {
    }
}
