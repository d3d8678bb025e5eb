/*
 * Logout state value carrying the ApiException that made logout fail; equality, hash and text form
 * all come from that one exception, so two instances are equal when their exceptions are equal.
 */
package app.logout2;

import app.error.ApiException;
import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutFailed implements logout.LogoutState {
    public final ApiException exception;

    public LogoutFailed(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogoutFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((LogoutFailed) obj).exception);
    }

    public final int hashCode() {
        // Calls hashCode on the exception directly, so a null exception throws here even though
        // equals handles null.
        return this.exception.hashCode();
    }

    public final String toString() {
        return StringBuilders.finish(new StringBuilder("LogoutFailed(exception="), this.exception, ")");
    }
}
