/*
 * Enrollment effect with no data, kept as one shared instance.
 */
package app.enrollment;

public final class EnrollmentClosed extends EnrollmentEffect {
    public static final EnrollmentClosed INSTANCE = new EnrollmentClosed();
}
