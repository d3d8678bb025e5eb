package app.crypto;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.error.SdkError;

/**
 * Builds the ApiException of an SdkError, with an optional cause and message.
 */
public final class CipherState {
    private CipherState() {
    }

    public static ApiException toApiException(SdkError error, Throwable cause, String message) {
        ErrorBuilder builder = ApiException.builder(error);
        builder.cause = cause;
        builder.message = message;
        return builder.build();
    }

    /** Default-argument form: bit 1 of mask leaves out the cause, bit 2 the message. */
    public static ApiException toApiException$default(SdkError error, Throwable cause, String message, int mask) {
        return toApiException(error, (mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : message);
    }

    /** toApiException$default, under the name the Click to Pay provisioner calls. */
    public static ApiException withCause(SdkError error, Throwable cause, String message, int mask) {
        return toApiException$default(error, cause, message, mask);
    }
}
