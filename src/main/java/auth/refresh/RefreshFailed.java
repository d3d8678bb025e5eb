/*
 * Represents a token refresh that ended with an ApiException. It is one CipherState outcome,
 * alongside the successful, invalid-token and missing-token outcomes in this package, and two
 * instances are equal exactly when their exceptions are equal.
 */
package auth.refresh;

import app.error.ApiException;

import session.CipherState;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshFailed extends CipherState {
    public final ApiException exception;

    public RefreshFailed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshFailed)) {
            return false;
        }
        RefreshFailed other = (RefreshFailed) o;
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception so that equal instances hash alike; this requires a non-null
        // exception.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Failed(exception="), this.exception, ")");
    }
}
