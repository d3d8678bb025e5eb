/*
 * LoginResult case wrapping the ApiException for rejected credentials; equality and hash follow
 * that exception, and equals compares it null-safely.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class WrongCredentials extends LoginResult {
    public final ApiException exception;

    public WrongCredentials(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongCredentials)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((WrongCredentials) other).exception);
    }

    public int hashCode() {
        // Requires a non-null exception.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "WrongCredentials(exception=" + this.exception + ")";
        return str;
    }
}
