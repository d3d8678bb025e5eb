/*
 * AuthTaskResult case that SaveCodeCoroutine returns when extracting or handling the code throws
 * ApiException; equality, hash and text form all come from the wrapped exception.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class Failed extends AuthTaskResult {
    public final ApiException exception;

    public Failed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((Failed) other).exception);
    }

    public int hashCode() {
        // A null exception makes this throw NullPointerException, while equals would still compare
        // it.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "Failed(exception=" + this.exception + ")";
        return str;
    }
}
