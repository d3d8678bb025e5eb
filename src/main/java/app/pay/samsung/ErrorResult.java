/*
 * Error case of CardSource.Default that wraps one ApiException; two instances are equal exactly
 * when their exceptions are equal, and the hash and string form both come from the exception.
 */
package app.pay.samsung;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements CardSource.Default {
    public final ApiException exception;

    public ErrorResult(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Intrinsics.areEqual(this.exception, errorResult.exception);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null exception, because it is dereferenced here.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
