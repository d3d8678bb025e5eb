/*
 * Abstract base for email verification outcomes such as EmailOtpRequested, EmailVerified and
 * Failed.
 */
package auth.emailverification;

public abstract class EmailVerificationResult {}
