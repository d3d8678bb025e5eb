/*
 * Result for a failed email verification, carrying the ApiException; equality, hash and text are
 * derived from that exception alone.
 */
package auth.emailverification;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import util.text.StringBuilders;

/**
 * The result describing a failed email verification.
 */
public final class Failed extends EmailVerificationResult {
    public final ApiException exception;

    public Failed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) o;
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls the exception's hashCode directly, so a null exception throws here, while equals
        // treats two nulls as equal.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("Failed(exception="), exception, ")");
    }
}
