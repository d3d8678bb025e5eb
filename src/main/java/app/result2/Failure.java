/*
 * Result2 variant that carries an ApiException, with value equality on that exception.
 */
package app.result2;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Result2 {
    public final ApiException exception;

    public Failure(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) obj;
        // Intrinsics.areEqual is null-safe, so two Failures with null exceptions are equal;
        // hashCode matches this by returning 0 for null.
        return Intrinsics.areEqual(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        ApiException apiException = this.exception;
        return apiException == null ? 0 : apiException.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(tpmwException=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
