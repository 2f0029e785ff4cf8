// Stand-in for the NetworkTables NetworkTableEntry: empty, since no dashboard sets it here.
package edu.wpi.first.networktables;

public class NetworkTableEntry {
    NetworkTableEntry() {
    }

    /** Nothing has set the entry, so the default. */
    public double getDouble(double defaultValue) {
        return defaultValue;
    }
}
