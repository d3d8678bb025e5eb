/*
 * OtpResult case wrapping the ApiException from OTP verification; two instances are equal when
 * Intrinsics.areEqual finds their exceptions equal, which includes both being null.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationFailed extends OtpResult {
    public final ApiException exception;

    public OtpVerificationFailed(ApiException apiException) {
        this.exception = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpVerificationFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((OtpVerificationFailed) other).exception);
    }

    public int hashCode() {
        // Unlike equals, requires a non-null exception; a null one throws NullPointerException.
        return this.exception.hashCode();
    }

    public String toString() {
        String str = "OtpVerificationFailed(exception=" + this.exception + ")";
        return str;
    }
}
