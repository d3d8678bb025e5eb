/*
 * Data-free enrollment effect; callers share its single instance.
 */
package app.enrollment;

public final class EnrollmentInProgress extends EnrollmentEffect {
    public static final EnrollmentInProgress INSTANCE = new EnrollmentInProgress();
}
