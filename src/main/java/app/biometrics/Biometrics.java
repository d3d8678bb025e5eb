package app.biometrics;

import app.error.ApiException;

/**
 * The remote biometric login as the replacement controller
 * drives it: whether this device is enrolled, enrolling it when the user picks it, and unenrolling
 * it when the replacement is reset.
 */
public interface Biometrics {
    boolean isEnrolled();

    void enroll() throws ApiException;

    void unenroll();
}
