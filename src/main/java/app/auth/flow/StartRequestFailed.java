/*
 * StartResult case wrapping the ApiException from a failed start request; equality and hashing
 * come from the exception, which equals compares null-safely.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class StartRequestFailed extends StartResult {
    public final ApiException exception;

    public StartRequestFailed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartRequestFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((StartRequestFailed) other).exception);
    }

    public int hashCode() {
        // Requires the exception to be non-null.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "StartRequestFailed(exception=" + this.exception + ")";
        return str;
    }
}
