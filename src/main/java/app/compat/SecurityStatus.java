package app.compat;

/**
 * The device's security: the biometric state and whether a lock screen is set.
 */
public interface SecurityStatus {

  ProbeFlags getState();

  boolean isDeviceSecure();
}
