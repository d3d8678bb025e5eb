/*
 * Failed poll outcome carrying the ApiException, with equality, hashing and text form all based on
 * that exception.
 */
package app.polling;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class ErrorState extends PollResult {
    public final ApiException exception;

    public ErrorState(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (!Intrinsics.areEqual(this.exception, errorState.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The exception is dereferenced here, so it must be non-null for hashing.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Error(exception=...), using the exception's own toString.
        return StringBuilders.build(new StringBuilder("Error(exception="), this.exception, ")");
    }
}
