package robot.utils;

import edu.wpi.first.wpilibj.Notifier;

/**
 * SuperPid is the base of the robot's PID controllers (drive distance,
 * drive rotation, arm position). It runs its loop every 20 ms on a
 * WPILib Notifier from start() until stop() or until it reaches its
 * target without the keep-running option.
 *
 * Each cycle: read getPidInput(), compute
 *   raw = Kp*error + Ki*(sum of errors) + Kd*(change of error) + Kf*setpoint,
 * apply the options in mOptions (bang-bang, output range), hand the output
 * to applyPidOutput() and report through updatePidStatus().
 *
 * A subclass supplies the input, uses the output and hears the status;
 * its constructor tunes the loop through mOptions.
 */
public abstract class SuperPid {

	/** Loop period in seconds */
	private static final double PERIOD = 0.02;

	/** Status reported to updatePidStatus */
	public enum PidStatus {
		RUNNING,	// running, not yet on target
		STOPPED,	// stopped, by stop() or on reaching the target
		ATEND;		// on target (within the keep-running band)
	}

	/** Options that shape the loop; set them in the subclass constructor */
	protected final PidOptions mOptions = new PidOptions();

	private final double mSetpoint;	// final setpoint
	private final double mKp;
	private final double mKi;
	private final double mKd;
	private final double mKf;

	private final Notifier mNotifier;
	private boolean mRunning = false;
	private PidStatus mStatus = PidStatus.STOPPED;

	// loop state, reset by start()
	private boolean mFirstCycle;
	private double mWorkSetpoint;	// setpoint of this cycle (moves when ramping)
	private double mErrorSum;
	private double mLastError;

	// last cycle's values, reported again by stop()
	private double mLastInput;
	private double mLastRawOutput;
	private double mLastOutput;

	/**
	 * @param setpoint target value, in the units of getPidInput()
	 * @param Kp proportional gain
	 * @param Ki integral gain (on the sum of errors)
	 * @param Kd derivative gain (on the change of error per cycle)
	 * @param Kf feed forward gain (on the setpoint)
	 */
	public SuperPid(double setpoint, double Kp, double Ki, double Kd, double Kf) {
		mSetpoint = setpoint;
		mKp = Kp;
		mKi = Ki;
		mKd = Kd;
		mKf = Kf;
		mWorkSetpoint = setpoint;
		// calculate(), and with it every subclass callback, runs on the Notifier's thread, not on
		// the thread that called start().
		mNotifier = new Notifier(new Runnable() {
			@Override
			public void run() {
				calculate();
			}
		});
	}

	/** @return the current input, e.g. distance in inches or yaw in degrees */
	public abstract double getPidInput();

	/** Uses the output of this cycle, e.g. drives the motors */
	public abstract void applyPidOutput(double output);

	/**
	 * Hears the status after every cycle, and STOPPED once when the loop stops.
	 *
	 * @param status    RUNNING, ATEND or STOPPED
	 * @param input     the input of the cycle
	 * @param rawOutput the PID sum before the options
	 * @param pidOut    the output handed to applyPidOutput
	 * @param setpoint  the setpoint of the cycle (the ramped one when ramping)
	 */
	public abstract void updatePidStatus(PidStatus status, double input, double rawOutput, double pidOut, double setpoint);

	/**
	 * Starts (or restarts) the loop from a clean state.
	 */
	public void start() {
		mFirstCycle = true;
		mWorkSetpoint = mSetpoint;
		mErrorSum = 0;
		mLastError = 0;
		mRunning = true;
		mStatus = PidStatus.RUNNING;
		mNotifier.startPeriodic(PERIOD);
	}

	/**
	 * Stops the loop and reports STOPPED. Safe to call when already stopped:
	 * STOPPED is reported only once.
	 */
	public void stop() {
		// The Notifier is stopped on every call; the mRunning check only keeps STOPPED from being
		// reported twice.
		mNotifier.stop();
		if (!mRunning) return;
		mRunning = false;
		mStatus = PidStatus.STOPPED;
		updatePidStatus(PidStatus.STOPPED, mLastInput, mLastRawOutput, mLastOutput, mWorkSetpoint);
	}

	/** @return the last status reported (STOPPED before start) */
	public PidStatus getStatus() {
		return mStatus;
	}

	/**
	 * One cycle of the loop, run by the Notifier.
	 */
	private void calculate() {
		// Cycles that come after stop() do nothing.
		if (!mRunning) return;

		double input = getPidInput();

		// working setpoint: ramps from the first input toward the final setpoint
		if (mOptions.mRamping && mOptions.mRampRate > 0) {
			if (mFirstCycle) {
				// The ramp starts at the measured input. Example: input 0, setpoint 24, rate 2
				// gives working setpoints 2, 4, ... and reaches 24 on cycle 12.
				mWorkSetpoint = input;
			}
			// The step is wrapped so a ramped heading moves the short way round. With -180..180,
			// going from 170 toward -170 steps +20, limited to the rate.
			double step = wrapError(mSetpoint - mWorkSetpoint);
			if (step > mOptions.mRampRate) step = mOptions.mRampRate;
			if (step < -mOptions.mRampRate) step = -mOptions.mRampRate;
			mWorkSetpoint = wrapInput(mWorkSetpoint + step);
		} else {
			mWorkSetpoint = mSetpoint;
		}

		double error = wrapError(mWorkSetpoint - input);
		if (mFirstCycle) {
			// Because mLastError equals the error, the derivative term is 0 on the first cycle.
			mLastError = error;		// no derivative kick on the first cycle
			mFirstCycle = false;
		}
		// The sum is never limited; only start() clears it.
		mErrorSum += error;
		// Kf scales the setpoint, not the error: Kf 0.01 at setpoint 24 adds 0.24 even at zero
		// error.
		double rawOutput = mKp * error + mKi * mErrorSum + mKd * (error - mLastError) + mKf * mWorkSetpoint;
		mLastError = error;

		// on target is judged against the final setpoint
		boolean onTarget = Math.abs(wrapError(mSetpoint - input)) <= mOptions.mBand;

		double output = rawOutput;
		// Inside the band the plain PID output is used.
		if (mOptions.mBangBang && !onTarget) {
			if (Math.abs(output) > mOptions.mBangUpper) {
				// Full output means mMaxOut or mMinOut, not +-1.
				output = (output > 0) ? mOptions.mMaxOut : mOptions.mMinOut;
			} else if (Math.abs(output) < mOptions.mBangLower) {
				// An output of exactly 0 stays 0, since its signum is 0.
				output = Math.signum(output) * mOptions.mBangLower;
			}
		}
		// The range clamp comes after bang-bang, so bang-bang values are clamped too.
		if (output > mOptions.mMaxOut) output = mOptions.mMaxOut;
		if (output < mOptions.mMinOut) output = mOptions.mMinOut;

		// These values are kept so that stop() can report them.
		mLastInput = input;
		mLastRawOutput = rawOutput;
		mLastOutput = output;

		// The status is set before applyPidOutput, so getStatus() inside it sees this cycle.
		mStatus = onTarget ? PidStatus.ATEND : PidStatus.RUNNING;
		applyPidOutput(output);
		// stop() has already reported STOPPED here, and returning keeps a RUNNING or ATEND report
		// from following it.
		if (!mRunning) return;		// the subclass stopped us
		updatePidStatus(mStatus, input, rawOutput, output, mWorkSetpoint);

		// Without keep-running, the last cycle reports ATEND and then stop() reports STOPPED.
		if (onTarget && !mOptions.mKeepRunning) {
			stop();
		}
	}

	/** Wraps an error (a difference) into the input range, taking the short way */
	private double wrapError(double error) {
		if (!mOptions.mInputWrap) return error;
		double range = mOptions.mInputMax - mOptions.mInputMin;
		// The default min and max are both 0, so with wrap on but no range set, nothing is
		// wrapped.
		if (range <= 0) return error;
		double half = range / 2;
		// Example with -180..180 (range 360, half 180): 340 becomes -20, and -180 becomes +180.
		// Results lie above -180 and up to 180.
		error = error % range;
		if (error > half) error -= range;
		if (error <= -half) error += range;
		return error;
	}

	/** Wraps a value into the input range */
	private double wrapInput(double value) {
		if (!mOptions.mInputWrap) return value;
		double range = mOptions.mInputMax - mOptions.mInputMin;
		if (range <= 0) return value;
		// Example with min -180: 190 gives an offset of 370 % 360 = 10, which is -170.
		double offset = (value - mOptions.mInputMin) % range;
		if (offset < 0) offset += range;
		return mOptions.mInputMin + offset;
	}

	/**
	 * Options of a SuperPid. Defaults: output -1..1, keep running with a
	 * band of 0, no ramping, no bang-bang, no input wrap.
	 */
	public static class PidOptions {
		private boolean mKeepRunning = true;
		private double mBand = 0.0;
		private boolean mRamping = false;
		private double mRampRate = 0.0;
		private double mMaxOut = 1.0;
		private double mMinOut = -1.0;
		private boolean mBangBang = false;
		private double mBangUpper = 0.0;
		private double mBangLower = 0.0;
		private boolean mInputWrap = false;
		private double mInputMin = 0.0;
		private double mInputMax = 0.0;

		/**
		 * @param keepRunning true: keep holding the target after ATEND;
		 *                    false: stop (and report STOPPED) on reaching it
		 * @param band        on target when |final setpoint - input| is within this
		 */
		public void setKeepRunningCriteria(boolean keepRunning, double band) {
			mKeepRunning = keepRunning;
			// With band 0 the loop is on target only when the input equals the setpoint exactly.
			mBand = Math.abs(band);
		}

		/**
		 * @param on   true: the setpoint starts at the first input and moves
		 *             toward the final setpoint by at most rate a cycle
		 * @param rate largest setpoint move per cycle (0 means no ramping)
		 */
		public void setRamping(boolean on, double rate) {
			mRamping = on;
			mRampRate = Math.abs(rate);
		}

		/**
		 * @param max largest output
		 * @param min smallest output
		 */
		public void setOutputRange(double max, double min) {
			// The maximum is the first argument and the minimum the second.
			mMaxOut = max;
			mMinOut = min;
		}

		/**
		 * While off target, an output larger than upper becomes the full
		 * limit of its sign, and one smaller than lower is raised to lower.
		 *
		 * @param on    bang-bang on or off
		 * @param upper size above which the output goes to full
		 * @param lower smallest output size
		 */
		public void setBangBang(boolean on, double upper, double lower) {
			mBangBang = on;
			// These are compared to the size of the output and are stored exactly as given.
			mBangUpper = upper;
			mBangLower = lower;
		}

		/**
		 * @param on  true: the error is wrapped into the range (short way round)
		 * @param min lowest input, e.g. -180
		 * @param max highest input, e.g. 180
		 */
		public void setInputWrap(boolean on, double min, double max) {
			mInputWrap = on;
			mInputMin = min;
			mInputMax = max;
		}
	}
}
