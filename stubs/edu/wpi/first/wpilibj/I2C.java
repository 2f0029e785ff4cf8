// Stand-in for WPILib's I2C: records the bytes written to each address and answers with bytes set by tests.
package edu.wpi.first.wpilibj;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class I2C {
    public enum Port { kOnboard }

    private static final Map<Integer, byte[]> responses = new HashMap<>();
    private static final Map<Integer, byte[]> written = new HashMap<>();

    private final int deviceAddress;

    public I2C(Port port, int deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /**
     * Records the first sendSize bytes, then fills the first receiveSize bytes of dataReceived
     * from the response set for this address (zeros where none). Returns false: no failure.
     */
    public boolean transaction(byte[] dataToSend, int sendSize, byte[] dataReceived, int receiveSize) {
        written.put(deviceAddress, Arrays.copyOf(dataToSend, sendSize));
        byte[] response = responses.get(deviceAddress);
        for (int i = 0; i < receiveSize; i++) {
            dataReceived[i] = (response != null && i < response.length) ? response[i] : 0;
        }
        // Never reports failure; in WPILib, true means the transfer was aborted.
        return false;
    }

    /** Records the bytes. Returns false: no failure. */
    public boolean writeBulk(byte[] data) {
        written.put(deviceAddress, data.clone());
        return false;
    }

    /** Releases the device handle; the stand-in holds none. */
    public void free() {
    }

    /** Stand-in hook: the bytes the device at this address answers with. */
    public static void setSimResponse(int deviceAddress, byte[] response) {
        responses.put(deviceAddress, response.clone());
    }

    /** Stand-in hook: the last bytes written to this address, or null. */
    public static byte[] getSimWritten(int deviceAddress) {
        return written.get(deviceAddress);
    }
}
