package otp.events;

/**
 * One of the roles ComponentAdapter plays; no caller reaches a member through this type.
 */
public interface OtpEventHandler {
}
