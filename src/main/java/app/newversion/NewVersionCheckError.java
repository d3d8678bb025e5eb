/*
 * NewVersionCheckState that reports a failed version check by wrapping an ApiException. Equality
 * and hash code are both taken from the wrapped exception, so two instances holding equal
 * exceptions compare equal. toString renders the exception inside
 * "NewVersionCheckError(exception=...)".
 */
package app.newversion;

import app.error.ApiException;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class NewVersionCheckError implements NewVersionCheckState {

    // region Fields
    public final ApiException exception;
    // endregion

    // region init
    public NewVersionCheckError(ApiException apiException) {
        this.exception = apiException;
    }
    // endregion

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof NewVersionCheckError)) {
            return false;
        }
        NewVersionCheckError error = (NewVersionCheckError) obj;
        // Intrinsics.areEqual treats two null exceptions as equal and otherwise defers to the
        // exception's own equals.
        return Intrinsics.areEqual(this.exception, error.exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.append(new StringBuilder("NewVersionCheckError(exception="), this.exception, ")");
    }
}
