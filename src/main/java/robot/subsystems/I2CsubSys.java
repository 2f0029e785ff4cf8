package robot.subsystems;

import edu.wpi.first.wpilibj.I2C;
import edu.wpi.first.wpilibj.command.Subsystem;

/**
* This class allows a robot to talk to an I2C device.
*/
public class I2CsubSys extends Subsystem 
{
	/**
	 * Starts as three bytes, so a response is read even if setResponseBufSize is never called.
	 */
	private byte [] m_response = { 'X', 'X', 0 };
	
	@Override
	public void initDefaultCommand() { }
	
	// This function sets the number of response bytes we expect. Response bytes are stored when sendString or
	// a sendBytes is executed.
	public boolean setResponseBufSize(int requestedSize)
	{
		if (requestedSize < 0)
			return false;

		// A size of zero is allowed and makes sends write-only; the old buffer contents are
		// discarded.
		m_response = new byte[requestedSize];
		return true;
	}

	public boolean sendString(int addr, String strdata)
	{
		I2C i2c = new I2C(I2C.Port.kOnboard, addr);

		// getBytes uses the platform default charset, so non-ASCII text may encode to more than
		// one byte per character.
		byte [] buf = strdata.getBytes();
		byte [] bufzt = new byte[buf.length+1];
		System.arraycopy(buf, 0, bufzt, 0, buf.length);
		// The device receives one extra trailing zero byte, so "AB" is sent as three bytes.
		bufzt[buf.length] = 0; // make sure zero-terminated

		// zero response bytes in case the caller is asking for more response bytes than 
		// we actually got back, so that all response bytes are initialized to 0.
		for (int iloop = 0; iloop < m_response.length; iloop++)
			m_response[iloop] = 0;
		boolean failure;

		// With a zero-size response buffer nothing is read back, only written.
		if (m_response.length > 0)
			failure = i2c.transaction(bufzt, bufzt.length, m_response, m_response.length);
		else
			failure = i2c.writeBulk(bufzt);
		i2c.free();

		// transaction and writeBulk report true on failure, so the result is inverted.
		return !failure;
	}

	public String getLastResponseAsString()
	{
		if (m_response.length > 0)
			return new String(m_response);
		return "NONE";
	}

	public boolean sendBytes(int addr, byte [] bytes)
	{
		I2C i2c = new I2C(I2C.Port.kOnboard, addr);

		// zero response bytes in case the caller is asking for more response bytes than 
		// we actually got back, so that all response bytes are initialized to 0.
		for (int iloop = 0; iloop < m_response.length; iloop++)
			m_response[iloop] = 0;
		boolean failure;

		if (m_response.length > 0)
			failure = i2c.transaction(bytes, bytes.length, m_response, m_response.length);
		else
			failure = i2c.writeBulk(bytes);
		i2c.free();

		return !failure;
	}

	public byte [] getLastResponseAsBytes()
	{
		// Returns the internal buffer itself, which the next send overwrites.
		return m_response;
	}
}
