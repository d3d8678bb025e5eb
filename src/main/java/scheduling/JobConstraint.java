/*
 * Enum of three constants; their declaration order gives ordinals 0, 1 and 2.
 */
package scheduling;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
