package service;

/**
 * A condition that is met or not; a launch step starts its screen while the condition is not met.
 */
public interface NfcService {
    boolean isEnabled();
}
