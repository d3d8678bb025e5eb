/*
 * Base for OTP outcomes: verified, verification failed, WrongOtp and WrongOtpMoreThanThreeTimes.
 */
package app.auth.flow;

public abstract class OtpResult {
}
