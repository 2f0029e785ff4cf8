// Stand-in for CTRE Phoenix's WPI_TalonSRX: keeps what the code sets and reports sensor values set by the simulation.
package com.ctre.phoenix.motorcontrol.can;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.ctre.phoenix.motorcontrol.ControlMode;
import com.ctre.phoenix.motorcontrol.FeedbackDevice;
import com.ctre.phoenix.motorcontrol.SensorCollection;

import edu.wpi.first.wpilibj.Sendable;
import edu.wpi.first.wpilibj.SpeedController;

public class WPI_TalonSRX implements SpeedController, Sendable {
    private static final List<WPI_TalonSRX> created = new ArrayList<>();

    private final int deviceNumber;
    private final SensorCollection sensors = new SensorCollection();
    private ControlMode mode = ControlMode.PercentOutput;
    private double value;

    public WPI_TalonSRX(int deviceNumber) {
        this.deviceNumber = deviceNumber;
        created.add(this);
    }

    /** Sets a PercentOutput value. */
    @Override
    public void set(double speed) {
        set(ControlMode.PercentOutput, speed);
    }

    public void set(ControlMode mode, double value) {
        this.mode = mode;
        this.value = value;
    }

    /** The value last set, whatever the mode. */
    @Override
    public double get() {
        return value;
    }

    public ControlMode getControlMode() {
        return mode;
    }

    public int getDeviceID() {
        return deviceNumber;
    }

    /** Accepted and not used: the value set is not changed by it. */
    @Override
    public void setInverted(boolean isInverted) {
    }

    /** The sensor phase, feedback sensor, output limits and gains below are accepted and not used: no physics. */
    public void setSensorPhase(boolean phase) {
    }

    public void configSelectedFeedbackSensor(FeedbackDevice device, int pidIdx, int timeoutMs) {
    }

    public void configNominalOutputForward(double percentOut, int timeoutMs) {
    }

    public void configNominalOutputReverse(double percentOut, int timeoutMs) {
    }

    public void configPeakOutputForward(double percentOut, int timeoutMs) {
    }

    public void configPeakOutputReverse(double percentOut, int timeoutMs) {
    }

    public void config_kF(int slotIdx, double value, int timeoutMs) {
    }

    public void config_kP(int slotIdx, double value, int timeoutMs) {
    }

    public void config_kI(int slotIdx, double value, int timeoutMs) {
    }

    public void config_kD(int slotIdx, double value, int timeoutMs) {
    }

    /** The value set in PercentOutput mode, 0 in any other mode. */
    public double getMotorOutputPercent() {
        // A real talon reports its applied output in every mode.
        return mode == ControlMode.PercentOutput ? value : 0.0;
    }

    /** The quadrature encoder is the selected sensor. */
    public int getSelectedSensorPosition(int pidIdx) {
        return sensors.getQuadraturePosition();
    }

    /** No physics and no script command for it: the wheels report no speed. */
    public int getSelectedSensorVelocity(int pidIdx) {
        return 0;
    }

    public SensorCollection getSensorCollection() {
        return sensors;
    }

    /** Stand-in hook: the talon most recently created with this id, or null. */
    public static WPI_TalonSRX simDevice(int deviceNumber) {
        for (int i = created.size() - 1; i >= 0; i--) {
            if (created.get(i).deviceNumber == deviceNumber) {
                return created.get(i);
            }
        }
        return null;
    }

    /** Stand-in hook: every talon created, in creation order. */
    public static Collection<WPI_TalonSRX> simDevices() {
        return Collections.unmodifiableList(created);
    }
}
