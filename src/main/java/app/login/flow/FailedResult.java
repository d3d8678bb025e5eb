/*
 * Replacement-auth result that carries the non-null ApiException of a failed attempt, compared by
 * the exception's equals. handleReplacementAuth hides loading and shows the general error texts
 * for it, without reading the exception.
 */
package app.login.flow;

import authresult.ReplacementAuthResult;
import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends ReplacementAuthResult {
    public final ApiException exception;

    public FailedResult(ApiException exception) {
        // Rejects a null exception at once, so hashCode and toString never meet null.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        if (!Intrinsics.areEqual(this.exception, failedResult.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Failed(exception=...), using the exception's own toString.
        return new StringBuilder("Failed(exception=").append(this.exception).append(")").toString();
    }
}
