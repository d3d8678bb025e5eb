package app.auth.otp;

/**
 * Marks a receiver of the one-time-password authentication requests of a session; AuthSession is
 * the one the app creates.
 */
public interface OtpCallback {
}
