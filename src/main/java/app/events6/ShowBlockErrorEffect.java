/*
 * Card-block effect carrying an ApiException for the screen to report. Two effects are equal when
 * their exceptions are equal, and the hash is the exception's own hash.
 */
package app.events6;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class ShowBlockErrorEffect implements BlockEffect {
    public final ApiException exception;

    public ShowBlockErrorEffect(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShowBlockErrorEffect)) {
            return false;
        }

        ShowBlockErrorEffect that = (ShowBlockErrorEffect) other;

        // Intrinsics.areEqual accepts nulls on either side, so equality never throws.
        if (!Intrinsics.areEqual(this.exception, that.exception)) {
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
        // The text starts with the ShowError label and the tpmwException field name; appendWrapped
        // adds the exception and the closing parenthesis.
        StringBuilder sb = new StringBuilder("ShowError(tpmwException=");
        return StringBuilders.appendWrapped(sb, this.exception, ")");
    }
}
