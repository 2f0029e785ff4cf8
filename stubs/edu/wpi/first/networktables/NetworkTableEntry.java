// Stand-in for the NetworkTables NetworkTableEntry: holds one number, or nothing until set.
package edu.wpi.first.networktables;

public class NetworkTableEntry {
    private Double value;

    NetworkTableEntry() {
    }

    /** The stored value, or defaultValue if none. */
    public double getDouble(double defaultValue) {
        return value == null ? defaultValue : value;
    }

    public boolean setDouble(double value) {
        this.value = value;
        return true;
    }
}
