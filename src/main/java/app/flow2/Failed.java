/*
 * Failure outcome of an ApiCallback holding a non-null ApiException; two instances are equal when
 * their exceptions are equal.
 */
package app.flow2;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class Failed extends ApiCallback {
    public final ApiException exception;

    public Failed(ApiException exception) {
        super();
        // Rejecting null here keeps hashCode from dereferencing null later.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Failed)) return false;
        Failed that = (Failed)other;
        if (!Intrinsics.areEqual(this.exception, that.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the exception, the same field that equals compares, so the equals and
        // hashCode contract holds.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(exception=" + this.exception + ")";
    }
}
