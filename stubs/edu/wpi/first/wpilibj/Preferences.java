// Stand-in for WPILib's Preferences: a key to number table kept in memory.
package edu.wpi.first.wpilibj;

import java.util.HashMap;
import java.util.Map;

public class Preferences {
    private static final Preferences instance = new Preferences();

    private final Map<String, Double> values = new HashMap<>();

    private Preferences() {
    }

    public static Preferences getInstance() {
        return instance;
    }

    /** The value put for key, else backup (which is not stored). */
    public double getDouble(String key, double backup) {
        Double value = values.get(key);
        return value == null ? backup : value;
    }

    public void putDouble(String key, double value) {
        // Lost when the JVM exits; WPILib's are saved to a file.
        values.put(key, value);
    }
}
