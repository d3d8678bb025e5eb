/*
 * Email verification result for a failed request for a new one-time code, carrying the
 * ApiException; equality, hash and text come from that exception alone.
 */
package auth.emailverification;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import util.text.StringBuilders;

public final class EmailOtpRequestFailed extends EmailVerificationResult {
    public final ApiException exception;

    public EmailOtpRequestFailed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailOtpRequestFailed)) {
            return false;
        }
        EmailOtpRequestFailed other = (EmailOtpRequestFailed) o;
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences the exception directly, so a null exception throws here even though equals
        // accepts two nulls as equal.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("EmailOtpRequestFailed(exception="), exception, ")");
    }
}
