/*
 * Value object carrying the ApiException from a failed load, with equality, hash and text all
 * derived from that exception.
 */
package app.tokens;

import app.error.ApiException;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class FailedToLoad implements TokenRepository.Observer {
    /**
     * Must be non-null: hashCode calls its hashCode directly and would throw.
     */
    public final ApiException exception;

    public FailedToLoad(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedToLoad)) {
            return false;
        }
        FailedToLoad failedToLoad = (FailedToLoad) obj;
        // Null-safe equals, so two instances match when their exceptions are equal by
        // ApiException's own equals.
        if (!Intrinsics.areEqual(this.exception, failedToLoad.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("FailedToLoad(tpmwException="), this.exception, ")");
    }

    /** exception under the name the token-list collector reads. */
    public final ApiException getError() {
        return exception;
    }
}
