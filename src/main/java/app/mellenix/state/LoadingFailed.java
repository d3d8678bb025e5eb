/*
 * Represents the failed-loading variant of MelleNixState, carrying the exception that caused it.
 * Equality, hashing and the text form all rest on that one exception.
 */
package app.mellenix.state;

import app.error.ApiException;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailed extends MelleNixState {

    public final ApiException exception;

    public LoadingFailed(ApiException exception) {
        // A null exception throws here, which is what lets hashCode call exception.hashCode()
        // without a check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((LoadingFailed) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("LoadingFailed(exception="), this.exception, ")");
    }
}
