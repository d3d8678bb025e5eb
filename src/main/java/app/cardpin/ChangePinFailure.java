/*
 * Outcome that holds the ApiException a PIN change failed with, so CardPinChanger can rethrow it.
 * Equality and hash depend only on that exception.
 */
package app.cardpin;

import app.error.ApiException;
import shared.CipherState;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class ChangePinFailure extends CipherState {

    public final ApiException exception;

    public ChangePinFailure(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangePinFailure)) {
            return false;
        }
        // Null-safe comparison of the two held exceptions.
        if (!Intrinsics.areEqual(this.exception, ((ChangePinFailure) other).exception)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.finish(new StringBuilder("Failure(exception="), this.exception, ")");
    }
}
