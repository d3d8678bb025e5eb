package conversion;

import app.error.ApiException;
import app.error.SdkError;

/** Turns the exceptions of a failed step into the app's ApiException. */
public final class ErrorConversions {
    private ErrorConversions() {
    }

    /** An ApiException as it is; any other exception becomes the cause of one with this error. */
    public static ApiException toTpmwException(Exception exception, SdkError error) {
        return cipher.CipherState.wrapError(exception, error, null);
    }
}
