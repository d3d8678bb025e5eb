/*
 * Wraps an ApiException as an AuthResult and compares instances by that exception.
 */
package app.authentication;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends AuthResult {

    public final ApiException exception;

    public Failed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Failed)) return false;

        Failed that = (Failed) o;

        // Intrinsics.areEqual treats two null exceptions as equal and otherwise defers to
        // ApiException.equals.
        if (!Intrinsics.areEqual(this.exception, that.exception)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Reads exception directly, so hashing needs a non-null exception even though equals
        // accepts null.
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(" +
                "exception=" + exception +
                ')';
    }
}
