package robot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import edu.wpi.first.wpilibj.I2C;

public class LedAndI2CTest extends RobotTestBase {

    @Test
    public void testLedsSetsTheLevelFromThePreferences() {
        script("pref LEDS_10_Test_Value 0.45");
        startAutonomous("LRL", "TestLeds");
        assertEquals(0.45, RobotMap.lEDSubSysLEDCtrlr.get(), 0.0);
        Robot.lEDSubSys.ledsOff();
        assertEquals(0.99, RobotMap.lEDSubSysLEDCtrlr.get(), 0.0);
    }

    @Test
    public void i2cStringIsSentZeroTerminatedAndTheResponseReadBack() {
        I2C.setSimResponse(0x42, new byte[] { 'O', 'K' });
        assertTrue(Robot.i2CsubSys.sendString(0x42, "AB"));
        assertArrayEquals(new byte[] { 'A', 'B', 0 }, I2C.getSimWritten(0x42));
        // three response bytes by default; the device sent two, the rest read 0
        assertEquals("OK\0", Robot.i2CsubSys.getLastResponseAsString());

        // with no response bytes the bytes are only written
        assertTrue(Robot.i2CsubSys.setResponseBufSize(0));
        // Address 0x43 has no response set, so only the write is checked.
        assertTrue(Robot.i2CsubSys.sendBytes(0x43, new byte[] { 7, 8 }));
        assertArrayEquals(new byte[] { 7, 8 }, I2C.getSimWritten(0x43));
        assertEquals("NONE", Robot.i2CsubSys.getLastResponseAsString());
    }
}
