/*
 * LoginResult case wrapping an ApiException; instances are equal exactly when their exceptions are
 * equal, and the hash is the exception's hash.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class Failure extends LoginResult {
    public final ApiException exception;

    public Failure(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((Failure) other).exception);
    }

    public int hashCode() {
        // Needs a non-null exception: equals is null-tolerant, but this method is not.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "Failure(exception=" + this.exception + ")";
        return str;
    }
}
