/*
 * Failure case of CardState, holding the non-null ApiException that caused it, compared and hashed
 * by that exception alone.
 */
package app.credentials;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends CardState {
    public final ApiException exception;

    public FailedState(ApiException exception) {
        // A null exception is rejected here, so hashCode can call the field directly.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedState)) return false;
        return Intrinsics.areEqual(exception, ((FailedState) other).exception);
    }

    public final int hashCode() {
        return exception.hashCode();
    }

    public final String toString() {
        return "Failed(exception=" + exception + ")";
    }

    /** exception under the name the Click to Pay mapping reads. */
    public final ApiException getError() {
        return exception;
    }
}
