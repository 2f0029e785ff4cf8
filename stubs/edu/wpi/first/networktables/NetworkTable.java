// Stand-in for the NetworkTables NetworkTable: no dashboard exists here, so every table and entry is empty.
package edu.wpi.first.networktables;

public class NetworkTable {
    public NetworkTable getSubTable(String key) {
        // A fresh empty table each call, not shared.
        return new NetworkTable();
    }

    public NetworkTableEntry getEntry(String key) {
        return new NetworkTableEntry();
    }
}
