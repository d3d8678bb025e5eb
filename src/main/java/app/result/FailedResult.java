/*
 * Holds the API exception of a failed call as a value object: equality, hash and string form all
 * derive from that single exception, so two failures with equal exceptions compare equal.
 */
package app.result;

import text.StringBuilders;

import checks.ArgumentChecks;

import kotlin.jvm.internal.Intrinsics;

import app.error.ApiException;

/** T is the data type of the matching success; a failure holds none. */
public final class FailedResult<T> extends ArgumentChecks {

    public final ApiException exception;

    public FailedResult(ApiException exception) {
        // Rejects a null exception up front, which hashCode relies on because it calls the
        // exception's hashCode without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult o = (FailedResult) other;
        if (!Intrinsics.areEqual(exception, o.exception))
            return false;
        return true;
    }

    public final int hashCode() {
        return exception.hashCode();
    }

    public final String toString() {
        return StringBuilders.append(new StringBuilder("Failed(exception="), exception, ")");
    }
}
