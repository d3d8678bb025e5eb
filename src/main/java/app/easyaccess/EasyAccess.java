package app.easyaccess;

import app.error.ApiException;

/**
 * The easy-access login as the replacement controller drives
 * it: whether this device is enrolled, enrolling it when the user picks it, and unenrolling it
 * when the replacement is reset.
 */
public interface EasyAccess {
    boolean isEnrolled();

    void enroll() throws ApiException;

    void unenroll();
}
