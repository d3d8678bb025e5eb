package errors;

import java.io.IOException;

/**
 * Stands in for the Stripe Android SDK's API connection error (stripe-android is not served), under
 * the name that app.work.runtime.WorkLambda's copy of Stripe's network client (kind 5) throws: a
 * request that failed with an IOException, with the message that names the request.
 */
public final class ApiConnectionException extends Exception {
    /** The flags value that the network client reads before it builds the error. */
    public static final int FLAGS = 0;

    public ApiConnectionException(IOException cause, String message) {
        super(message, cause);
    }
}
