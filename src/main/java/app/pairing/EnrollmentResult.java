package app.pairing;

/**
 * Result of the enrollment: one of Failure, Idle.
 */
public abstract class EnrollmentResult {
}
