/*
 * Auth state for failure, holding a required ApiException; equality and hash delegate to that
 * exception.
 */
package app.auth4;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringBuilders;

public final class FailedState implements AuthState {
    public final ApiException exception;

    public FailedState(ApiException exception) {
        // Rejects null so hashCode can call the exception directly.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        // Equality depends on ApiException's own equals; without an override there, only the same
        // exception instance matches.
        return Intrinsics.areEqual(this.exception, ((FailedState) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendSuffix(new StringBuilder("Failed(exception="), this.exception, ")");
    }
}
