package errors;

import com.google.android.gms.common.api.ApiException;

/** A Verify Apps call of Play services that failed; its identifier goes with the error dialog. */
public final class HarmfulAppsError {
    public final Exception cause;

    public HarmfulAppsError(Exception cause) {
        this.cause = cause;
    }

    /** The Play services status code of the failure, or the failure's kind when it has none. */
    public String getIdentifier() {
        if (cause instanceof ApiException) {
            return String.valueOf(((ApiException) cause).getStatusCode());
        }
        return cause != null ? cause.getClass().getSimpleName() : "unknown";
    }
}
