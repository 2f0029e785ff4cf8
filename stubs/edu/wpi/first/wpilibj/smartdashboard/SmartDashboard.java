// Stand-in for WPILib's SmartDashboard: keeps the numbers and objects put on it, sorted by key.
package edu.wpi.first.wpilibj.smartdashboard;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import edu.wpi.first.wpilibj.Sendable;

public class SmartDashboard {
    /** Key to a Double or a Sendable. */
    private static final Map<String, Object> values = new TreeMap<>();

    private SmartDashboard() {
    }

    public static void putNumber(String key, double value) {
        // This overwrites a value of any type, while WPILib refuses a key that already holds
        // another type.
        values.put(key, value);
    }

    /** The number put for key, else defaultValue. */
    public static double getNumber(String key, double defaultValue) {
        Object value = values.get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    public static void putData(String key, Sendable data) {
        values.put(key, data);
    }

    /** The object put for key, or null. */
    public static Sendable getData(String key) {
        Object value = values.get(key);
        return value instanceof Sendable ? (Sendable) value : null;
    }

    /** All keys, sorted. */
    public static Set<String> getKeys() {
        return new TreeSet<>(values.keySet());
    }
}
