// Stand-in for the NetworkTables NetworkTableInstance: no dashboard exists here, so its tables are empty.
package edu.wpi.first.networktables;

public class NetworkTableInstance {
    private static final NetworkTableInstance defaultInstance = new NetworkTableInstance();

    public static NetworkTableInstance getDefault() {
        return defaultInstance;
    }

    public NetworkTable getTable(String key) {
        return new NetworkTable();
    }
}
