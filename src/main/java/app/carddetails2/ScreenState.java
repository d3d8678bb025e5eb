/*
 * Immutable loading and error state for the card screen, compared and hashed by value on both
 * fields.
 */
package app.carddetails2;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenState implements CardCallback {

    public final boolean inProgress;
    public final ApiException exception;

    /**
     * In the mask, bit 1 resets inProgress to false and bit 2 resets exception to null: (x, e, 1)
     * gives (false, e), and (x, y, 3) gives (false, null).
     */
    public /* synthetic */ ScreenState(boolean z, ApiException apiException, int i2) {
        this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? null : apiException);
    }

    public ScreenState(boolean z, ApiException apiException) {
        this.inProgress = z;
        this.exception = apiException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        return this.inProgress == screenState.inProgress && Intrinsics.areEqual(this.exception, screenState.exception);
    }

    public final int hashCode() {
        // The flag's hash is multiplied by 31, then the exception's hash is added, or 0 for a null
        // exception.
        int hashCode = Boolean.hashCode(this.inProgress) * 31;
        ApiException apiException = this.exception;
        return hashCode + (apiException == null ? 0 : apiException.hashCode());
    }

    public final String toString() {
        return "ScreenState(inProgress=" + this.inProgress + ", exception=" + this.exception + ')';
    }
}
