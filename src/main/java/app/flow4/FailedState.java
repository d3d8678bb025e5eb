/*
 * View state that wraps the ApiException behind a failure. Equality and hash follow the exception,
 * and toString builds Failed(exception=...) through StringBuilders.appendToString.
 */
package app.flow4;

import app.error.ApiException;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class FailedState implements ViewState {
    public final ApiException exception;

    public FailedState(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((FailedState) other).exception);
    }

    @Override
    public int hashCode() {
        // Needs a non-null exception here, while equals accepts null through Intrinsics.areEqual.
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendToString(new StringBuilder("Failed(exception="), this.exception, ")");
    }
}
