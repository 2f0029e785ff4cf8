// Stand-in for the NetworkTables NetworkTable: a plain in-memory table of sub-tables and entries.
package edu.wpi.first.networktables;

import java.util.HashMap;
import java.util.Map;

public class NetworkTable {
    private final Map<String, NetworkTable> subTables = new HashMap<>();
    private final Map<String, NetworkTableEntry> entries = new HashMap<>();

    /** Created on first use, then the same one. */
    public NetworkTable getSubTable(String key) {
        NetworkTable table = subTables.get(key);
        if (table == null) {
            table = new NetworkTable();
            subTables.put(key, table);
        }
        return table;
    }

    /** Created on first use, then the same one. */
    public NetworkTableEntry getEntry(String key) {
        NetworkTableEntry entry = entries.get(key);
        if (entry == null) {
            entry = new NetworkTableEntry();
            entries.put(key, entry);
        }
        return entry;
    }
}
