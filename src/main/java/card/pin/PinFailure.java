/*
 * Outcome of a PIN call that failed with a non-retryable ApiException; CardPinFetcher rethrows the
 * stored exception. Equality and hash depend only on that exception, so hashCode needs it to be
 * non-null.
 */
package card.pin;

import app.error.ApiException;

import crypto.support.CryptoUtils;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class PinFailure extends CryptoUtils {
    public final ApiException exception;

    public PinFailure(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PinFailure)) {
            return false;
        }
        PinFailure other = (PinFailure) o;
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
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
        // Renders as Failure(exception=...), using the exception's string form.
        return StringBuilders.appendAndClose(new StringBuilder("Failure(exception="), this.exception, ")");
    }
}
