package app.session4;

///
/// @enum ErrorCode
/// @brief Error codes returned by the SDK
///
public enum ErrorCode {
    /// The App PIN was dismissed by the user.
    APP_PIN_DISMISSED("App PIN was dismissed by user"),
    /// No button was set.
    AUTH_NO_BUTTON_SELECTED("A Button must be set"),
    /// The user has not set a PIN.
    AUTH_NO_PIN_SET("A PIN is required"),
    /// An invalid auth was received.
    AUTH_INVALID("An invalid auth was received"),
    /// The auth was already answered.
    AUTH_ALREADY_ANSWERED("Auth was already answered"),
    /// Connection attempt failed.
    CONNECTION_FAILED("Unable to establish a connection"),
    /// Value of a field exceeds the max length.
    FIELD_EXCEEDS_MAX_SIZE(""),
    /// Value of a field has not been set.
    FIELD_NOT_SET(""),
    /// Occurs when the maximum amount of trust token scopes has been reached.
    MAXIMUM_SCOPES_REACHED("The maximum amount of trust token scopes has been reached"),
    /// Operation has timed out.
    OPERATION_TIMED_OUT("The operation has timed out"),
    /// Operation not supported.
    OPERATION_NOT_SUPPORTED("The SG does not support the operation"),
    /// A remote error occurred during the operation.
    OPERATION_REMOTE_ERROR(""),
    /// No data connection currently available.
    SDK_NO_DATA("No data connection is currently available"),
    /// SDK needs to be connected to perform this operation.
    SDK_DISCONNECTED("Transakt SDK must be connected to perform this operation"),
    /// OTP services not available.
    SERVICE_OTP_UNAVAILABLE("OTP functionality is currently unavailable"),
    /// The service was not available.
    SERVICE_UNAVAILABLE("The service is currently unavailable"),
    /// The service was not registered.
    SERVICE_UNREGISTERED("The service must be registered to perform this operation"),
    /// Occurs when the service does not support a requested operation.
    UNSUPPORTED_VERSION("The service does not support this operation"),
    /// An invalid CTA was received.
    CALL_TO_ACTION_INVALID("An invalid call to action was received"),
    /// This call to action type is not supported.
    UNSUPPORTED_CALL_TO_ACTION_TYPE("An unsupported call to action was received"),
    /// An unrecognized push message was received.
    UNRECOGNIZED_PUSH_MESSAGE("An unrecognized push message was received"),
    /// A malformed payload was received.
    MALFORMED_PAYLOAD("A malformed payload was received"),
    /// Occurs when no certificate is available.
    CERTIFICATE_UNAVAILABLE("No certificate available"),
    /// General presence attestation error.
    PRESENCE_ATTESTATION_GENERAL(""),
    /// Occurs when an error occurs during the presence attestation token signature creation.
    PRESENCE_ATTESTATION_SIGNATURE_CREATION_FAILURE("An error occurred during the presence attestation token signature creation"),
    /// Occurs when the SDK is unable to send the presence attestation to the server.
    PRESENCE_ATTESTATION_PAYLOAD_FAILURE("An error occurred while sending the presence attestation to the server"),
    /// Occurs when the SDK encounters an error while trying to send a Feature Use Accounting Event.
    FEATURE_USE_ACCOUNTING_EVENT_ERROR("An error occurred while trying to send a Feature Use Accounting Event");

    /// Error message associated with the error code.
    public String message;

    ///
    /// Constructor with message
    ///
    ErrorCode(String msg) {
        // message is public and not final, so assigning it changes that constant's text for every
        // user in the process.
        message = msg;
    }

    ///
    /// @see Enum.toString(...)
    ///
    @Override
    public final String toString() {
        // This returns message, not the constant name, so valueOf(code.toString()) throws, and
        // name() is the way to round-trip. FIELD_EXCEEDS_MAX_SIZE, FIELD_NOT_SET,
        // OPERATION_REMOTE_ERROR and PRESENCE_ATTESTATION_GENERAL all print as empty text, so they
        // cannot be told apart this way.
        return message;
    }
}
