/*
 * Details state that carries an API exception to be reported on the delete-card screen. Equality
 * and hashing delegate to the exception, so two states match only when their exceptions are equal
 * by the exception's own equals. hashCode dereferences the exception, so it must be non-null.
 */
package sxb.carddelete.ui;

import app.error.ApiException;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDeleteCardError implements DetailsState {
    public final ApiException exception;

    public ShowDeleteCardError(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDeleteCardError)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((ShowDeleteCardError) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("ShowDeleteCardError(exception="), this.exception, ")");
    }
}
