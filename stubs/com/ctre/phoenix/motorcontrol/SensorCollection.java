// Stand-in for CTRE Phoenix's SensorCollection: holds one talon's quadrature encoder position.
package com.ctre.phoenix.motorcontrol;

public class SensorCollection {
    private int quadraturePosition;

    /** Each talon makes its own. */
    public SensorCollection() {
    }

    public int getQuadraturePosition() {
        return quadraturePosition;
    }

    public void setQuadraturePosition(int newPosition, int timeoutMs) {
        quadraturePosition = newPosition;
    }
}
