package robot.utils;

/**
 * SimpleArcFollower steers the robot along a circle of given centre and
 * radius (inches, PositionTracker axes) by splitting a base power between
 * the left and right sides.
 *
 * The difference is kP times the distance error (distance from the centre
 * less the radius): outside the circle the robot turns toward the centre,
 * inside it turns away.
 */
public class SimpleArcFollower {

	private final double mRadius;
	private final double mCtrX;
	private final double mCtrY;
	private final double mDir;		// +1 curves right (centre on the right), -1 left
	private final double mBasePwr;
	private final double mKp;

	/**
	 * Left and right motor powers of one update.
	 */
	public static class FollowArcOutput {
		public double leftPwr;
		public double rightPwr;

		public FollowArcOutput() {
		}
	}

	/**
	 * @param radius  radius of the circle in inches
	 * @param ctrX    x of the centre
	 * @param ctrY    y of the centre
	 * @param dir     +1 to curve right, -1 to curve left
	 * @param basePwr power of both sides when on the circle
	 * @param kP      power difference per inch of distance error
	 */
	public SimpleArcFollower(double radius, double ctrX, double ctrY, double dir, double basePwr, double kP) {
		mRadius = radius;
		mCtrX = ctrX;
		mCtrY = ctrY;
		// Any dir that is not negative, including 0, curves right.
		mDir = (dir < 0) ? -1.0 : 1.0;
		mBasePwr = basePwr;
		mKp = kP;
	}

	/**
	 * Calculates the side powers for the current position.
	 *
	 * @param x   current x in inches
	 * @param y   current y in inches
	 * @param yaw current yaw in degrees (not used: the correction is on position only)
	 * @return left and right powers, each within -1..1
	 */
	public FollowArcOutput getUpdate(double x, double y, double yaw) {
		// For example, with centre (61, 0) and radius 61, the point (0, 10) lies at hypot(-61, 10)
		// = 61.81, giving an error of +0.81.
		double distErr = Math.hypot(x - mCtrX, y - mCtrY) - mRadius;	// + outside the circle
		// With kP 0.1 that error gives diff 0.081. With base power 0.5 on a right curve, left is
		// 0.581 and right 0.419.
		double diff = mKp * distErr;

		// outside on a right curve: more left power turns right, toward the centre
		FollowArcOutput out = new FollowArcOutput();
		// Each side is clipped on its own, so near full power the difference between the sides
		// shrinks and so does the correction.
		out.leftPwr = limit(mBasePwr + mDir * diff);
		out.rightPwr = limit(mBasePwr - mDir * diff);
		return out;
	}

	/** Limits a power to -1..1 */
	private static double limit(double pwr) {
		if (pwr > 1.0) return 1.0;
		if (pwr < -1.0) return -1.0;
		return pwr;
	}
}
