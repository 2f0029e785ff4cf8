package robot.utils;

import robot.subsystems.Drivetrain;

/**
 * PositionTracker keeps the robot's position on the field by odometry from
 * the drivetrain's left and right wheel distances (inches).
 *
 * Axes: y is forward and x to the right at heading 0; yaw is in degrees,
 * clockwise positive and within -180..180, as the navX. The heading comes
 * from the wheels alone: (left change - right change) / wheel base.
 */
public class PositionTracker {

	private final Drivetrain mDrivetrain;
	private final double mWheelBase;	// inches between the left and right wheels

	private double mX;
	private double mY;
	private double mYaw;			// degrees, -180..180

	private double mLastLeftDist;	// wheel distances at the last update
	private double mLastRightDist;

	/**
	 * Position of the robot: x and y in inches, yaw in degrees.
	 */
	public static class Posn {
		public final double x;
		public final double y;
		public final double yaw;

		private Posn(double x, double y, double yaw) {
			this.x = x;
			this.y = y;
			this.yaw = yaw;
		}
	}

	/**
	 * Only keeps the references; call init() before the first update.
	 *
	 * @param drivetrain the drivetrain whose wheel distances are tracked
	 * @param wheelBase  distance between the left and right wheels in inches
	 */
	public PositionTracker(Drivetrain drivetrain, double wheelBase) {
		mDrivetrain = drivetrain;
		// wheelBase must not be 0, since updatePositions divides by it.
		mWheelBase = wheelBase;
	}

	/**
	 * Sets the position to 0,0 and takes the current wheel distances as the
	 * new reference.
	 *
	 * @param zeroHeading true: the heading is zeroed too; false: it is kept
	 */
	public void init(boolean zeroHeading) {
		mX = 0;
		mY = 0;
		// init(false) keeps the yaw, so x and y can be reset after a turn without losing the
		// heading.
		if (zeroHeading) {
			mYaw = 0;
		}
		mLastLeftDist = mDrivetrain.getLeftDist();
		mLastRightDist = mDrivetrain.getRightDist();
	}

	/**
	 * Moves the position by the wheel distances travelled since the last
	 * update. Call once per tic, after the wheel distances are updated.
	 */
	public void updatePositions() {
		double leftDist = mDrivetrain.getLeftDist();
		double rightDist = mDrivetrain.getRightDist();
		double deltaLeft = leftDist - mLastLeftDist;
		double deltaRight = rightDist - mLastRightDist;
		// The references move on every update, so each wheel movement is counted exactly once.
		mLastLeftDist = leftDist;
		mLastRightDist = rightDist;

		double deltaDist = (deltaLeft + deltaRight) / 2;
		// Example with a 23.75 inch wheel base: left +18.65 and right -18.65 give 37.3 / 23.75 =
		// pi/2 rad, 90 degrees clockwise. deltaDist is 0, so the robot turns on the spot.
		double deltaYawRad = (deltaLeft - deltaRight) / mWheelBase;	// clockwise positive

		// move along the heading half way through the turn of this update
		double midYawRad = Math.toRadians(mYaw) + deltaYawRad / 2;
		// At yaw 90, 10 inches straight adds 10 to x and nothing to y.
		mX += deltaDist * Math.sin(midYawRad);
		mY += deltaDist * Math.cos(midYawRad);

		// calcHdgDiff(0, a) wraps a into -180 (excluded) up to 180. For example, 170 + 20 = 190
		// becomes -170.
		mYaw = Rmath.calcHdgDiff(0, mYaw + Math.toDegrees(deltaYawRad));	// wrapped into -180..180
	}

	/**
	 * @return the current position (a copy)
	 */
	public Posn getPosition() {
		return new Posn(mX, mY, mYaw);
	}
}
