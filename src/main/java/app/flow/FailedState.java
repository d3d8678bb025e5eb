package app.flow;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

/**
 * Describes a failure state. hashCode dereferences the exception, so a null exception throws
 * NullPointerException there, while equals delegates the comparison to Intrinsics.areEqual.
 */
public final class FailedState implements AttributeNames {

    public final ApiException exception;

    public FailedState(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((FailedState) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads "tpmwException" even though the field is called exception.
        return StringBuilders.concat(new StringBuilder("Failed(tpmwException="), this.exception, ")");
    }
}
