/*
 * Single-field event whose equality, hash and text all come from its ApiException.
 */
package app.event;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import app.text.TextUtils2;

/**
 * Happens when an invalid transition is detected during authentication.
 *
 * @param exception The ApiException with the error details.
 */

public final class InvalidTransition extends AuthEvent {

    public final ApiException exception;

    /**
     * Unlike the username-bearing events, there is no parameter check; the exception is stored as
     * given.
     */
    public InvalidTransition(ApiException exception) {
        this.exception = exception;
    }

    /**
     * Two instances are equal exactly when their exceptions are equal under Intrinsics.areEqual,
     * which also matches two nulls.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvalidTransition)) {
            return false;
        } else {
            InvalidTransition that = (InvalidTransition)other;
            ApiException thisException = this.exception;
            ApiException otherException = that.exception;
            return Intrinsics.areEqual(thisException, otherException);
        }
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    /**
     * Builds the prefix in a StringBuilder and lets TextUtils2.append add the exception and the
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        return TextUtils2.append(new StringBuilder("InvalidTransition(exception="), this.exception, ")");
    }
}
