package app.status;

import app.error.ApiException;
import app.error.ErrorBuilder;
import app.mws4.MwsError;

/**
 * Errors for HTTP statuses that MWS answers without an error body (304, 501 to 504).
 */
public final class StatusErrors {
    private StatusErrors() {
    }

    public static ApiException toException(MwsError error, int statusCode) {
        ErrorBuilder builder = ApiException.builder(error);
        builder.message = "Backend responded with status code " + statusCode + ".";
        return builder.build();
    }
}
