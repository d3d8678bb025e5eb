package app.enrollment;

/**
 * Effect of the enrollment flow: one of EnrollmentClosed, EnrollmentInProgress, EnrollmentRetry, EnrollmentSkipped, FinishEnrollmentFailed, StartEnrollmentFailed, StartEnrollmentSuccess.
 */
public abstract class EnrollmentEffect {
}
