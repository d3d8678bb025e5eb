/*
 * App reset state carrying the ApiException that made a reset fail; equals, hashCode and toString
 * all derive from that one exception.
 */
package app.reset.events;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import util.text.StringBuilders;

public final class AppResetFailed implements AppResetState {
    public final ApiException exception;

    public AppResetFailed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppResetFailed)) {
            return false;
        }
        AppResetFailed other = (AppResetFailed) o;
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the exception's hashCode directly, so a null exception throws here, although
        // equals compares through the null-tolerant Intrinsics.areEqual.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("AppResetFailed(exception="), exception, ")");
    }
}
