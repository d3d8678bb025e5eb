/*
 * Unblocking state that carries an ApiException and compares by it. Two errors are equal when
 * their exceptions are equal under Intrinsics.areEqual, and hashCode and toString are built from
 * the same exception.
 */
package app.state2;

import app.error.ApiException;
import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class UnblockingError extends UnblockingState {
    public final ApiException exception;

    public UnblockingError(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnblockingError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exception, ((UnblockingError) obj).exception)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return StringBuilders.finish(new StringBuilder("UnblockingError(exception="), this.exception, ")");
    }
}
