/*
 * Field-less enrollment effect held as a single shared instance.
 */
package app.enrollment;

public final class EnrollmentSkipped extends EnrollmentEffect {
    public static final EnrollmentSkipped INSTANCE = new EnrollmentSkipped();
}
