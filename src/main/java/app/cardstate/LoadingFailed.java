/*
 * Card state that records the API error from a failed load and is compared and hashed by that
 * error alone.
 */
package app.cardstate;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailed extends CardState {
    public final ApiException exception;

    public LoadingFailed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((LoadingFailed) obj).exception);
    }

    public int hashCode() {
        // The exception is dereferenced directly, so this state must hold a non-null error even
        // though equals tolerates null.
        return this.exception.hashCode();
    }

    public String toString() {
        return "LoadingFailed(exception=" + this.exception + ')';
    }
}
