/*
 * Enrollment effect without fields, exposed as one shared instance.
 */
package app.enrollment;

public final class EnrollmentRetry extends EnrollmentEffect {
    public static final EnrollmentRetry INSTANCE = new EnrollmentRetry();
}
