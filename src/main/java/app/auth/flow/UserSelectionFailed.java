/*
 * UserSelectionResult case wrapping the ApiException from a failed user selection; equality, hash
 * and string form all come from that exception.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class UserSelectionFailed extends UserSelectionResult {
    public final ApiException exception;

    public UserSelectionFailed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSelectionFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((UserSelectionFailed) other).exception);
    }

    public int hashCode() {
        // Throws NullPointerException if the exception is null.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "UserSelectionFailed(exception=" + this.exception + ")";
        return str;
    }
}
