/*
 * Card-unblock effect carrying an ApiException for the screen to report. Two effects are equal
 * when their exceptions are equal, and the hash is the exception's own hash.
 */
package app.events6;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class ShowUnblockErrorEffect implements UnblockEffect {
    public final ApiException exception;

    public ShowUnblockErrorEffect(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ShowUnblockErrorEffect)) {
            return false;
        }

        ShowUnblockErrorEffect other = (ShowUnblockErrorEffect) o;

        // Intrinsics.areEqual accepts nulls on either side, so equality never throws.
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences exception directly, so a null exception throws
        // NullPointerException here.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendWrapped(new StringBuilder("ShowError(tpmwException="), this.exception, ")");
    }
}
