/*
 * Authentication step types. AuthStepExecutor dispatches on their ordinals, so the declaration
 * order matters.
 */
package app.authentication.steps;

public enum Exported {
    IDENTIFIER_AUTH,
    CREDENTIAL_AUTH,
    OTP_AUTH,
    DEVICE_AUTH,
    DEVICE_ENROLL,
    BIO_AUTH,
    BIO_ENROLL,
    LOCKSCREEN_AUTH,
    LOCKSCREEN_ENROLL,
    PUSH_NOTIFICATION_AUTH,
    SELECTION_AUTH,
    DOCUMENT_SIGNING_AUTH,
    CUSTOM_AUTH
}
