// Stand-in for WPILib's Sendable: marks things that can be put on the dashboard or LiveWindow.
package edu.wpi.first.wpilibj;

/**
 * Empty here, while WPILib's declares name, subsystem and initSendable methods.
 */
public interface Sendable {
}
