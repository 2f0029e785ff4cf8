package robot.utils;

/**
 * Rmath holds the robot's static math helpers: rounding for the dashboard
 * and log, and heading arithmetic for turns.
 *
 * Headings are in degrees, 0..360, clockwise positive (as the navX).
 */
public class Rmath {

	private Rmath() {
	}

	/**
	 * Rounds a value to the given number of decimal places.
	 * For example, mRound(3.14159, 2) gives 3.14.
	 *
	 * @param value  the value to round
	 * @param places number of decimals to keep
	 * @return the rounded value
	 */
	public static double mRound(double value, int places) {
		double scale = Math.pow(10, places);
		// Math.round rounds halves up, so mRound(-2.5, 0) gives -2.0 and mRound(2.5, 0) gives 3.0.
		return Math.round(value * scale) / scale;
	}

	/**
	 * Calculates the signed shortest turn from one heading to another.
	 * Positive is clockwise (a right turn), negative counter clockwise (left).
	 * For example, from 350 to 10 gives 20, and from 10 to 350 gives -20.
	 *
	 * @param fromHdg starting heading in degrees
	 * @param toHdg   ending heading in degrees
	 * @return the turn in degrees, greater than -180 and at most 180
	 */
	public static double calcHdgDiff(double fromHdg, double toHdg) {
		// Java's % keeps the sign of the dividend, so diff lies between -360 and 360 here. For
		// example, 10 to 350 gives 340, which becomes -20.
		double diff = (toHdg - fromHdg) % 360.0;
		if (diff > 180.0) diff -= 360.0;
		// Using <= makes the exact opposite heading +180 both ways: 0 to 180 and 180 to 0 both
		// give 180.
		if (diff <= -180.0) diff += 360.0;
		return diff;
	}

	/**
	 * Gives the heading reached after turning by an angle.
	 * For example, heading 350 turned by 20 gives 10.
	 *
	 * @param hdg   starting heading in degrees
	 * @param angle turn in degrees, positive clockwise (right)
	 * @return the new heading, 0 up to (not including) 360
	 */
	public static double addAngleToHdg(double hdg, double angle) {
		return constrainDeg0To360(hdg + angle);
	}

	/**
	 * Wraps an angle into 0 up to (not including) 360 degrees.
	 * For example, 365 becomes 5 and -90 becomes 270.
	 *
	 * @param deg angle in degrees
	 * @return the same direction as a heading of 0..360
	 */
	public static double constrainDeg0To360(double deg) {
		double hdg = deg % 360.0;
		// -90 % 360 is -90, which becomes 270.
		if (hdg < 0) hdg += 360.0;
		// a tiny negative remainder can round up to exactly 360
		if (hdg >= 360.0) hdg -= 360.0;
		return hdg;
	}
}
