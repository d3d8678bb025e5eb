/*
 * AuthEvent case carrying the ApiException from a failed authorization; AuthActionHandler reads
 * its error code to build a LoginFailedEvent. Equality and hashing follow the exception alone.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizationFailed extends AuthEvent {
    public final ApiException exception;

    public AuthorizationFailed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizationFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((AuthorizationFailed) other).exception);
    }

    public int hashCode() {
        // Assumes a non-null exception, unlike equals, which is null-safe.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "AuthorizationFailed(exception=" + this.exception + ")";
        return str;
    }
}
