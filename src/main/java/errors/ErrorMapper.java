package errors;

import app.error.ApiException;
import app.error.CoreError;
import app.error.SdkError;

/**
 * Turns a throwable that an MWS call or its parsing threw into the ApiException its caller
 * reports.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /** An ApiException passes unchanged; any other throwable becomes the default core error with it as the cause. */
    public static ApiException toCoreError(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return (ApiException) throwable;
        }
        return ApiException.builder(CoreError.createDefaultCoreError()).cause(throwable).build();
    }

    /** The ApiException of error with the given message, caused by throwable. */
    public static ApiException wrapWithMessage(Throwable throwable, SdkError error, String message) {
        return ApiException.builder(error).message(message).cause(throwable).build();
    }
}
