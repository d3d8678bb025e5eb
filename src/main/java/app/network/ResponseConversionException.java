/*
 * Unchecked exception for a response body that Gson failed to parse; it keeps the
 * JsonSyntaxException as its cause and reports one fixed message whatever the input.
 */
package app.network;

import com.google.gson.JsonSyntaxException;

public final class ResponseConversionException extends RuntimeException {
    public final JsonSyntaxException cause;
    public final String message = "Failed to convert response body with gson.";

    public ResponseConversionException(JsonSyntaxException exception) {
        super("Failed to convert response body with gson.", exception);
        this.cause = exception;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
