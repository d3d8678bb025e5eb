/*
 * OtpRequestResult case carrying the ApiException, stored as tpmwException, for a rate-limited OTP
 * request; equality, hash and text form all use that exception.
 */
package app.auth.flow;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class RateLimitExceeded extends OtpRequestResult {
    public final ApiException tpmwException;

    public RateLimitExceeded(ApiException apiException) {
        this.tpmwException = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateLimitExceeded)) {
            return false;
        }
        return Intrinsics.areEqual(this.tpmwException, ((RateLimitExceeded) other).tpmwException);
    }

    public int hashCode() {
        // Requires tpmwException to be non-null, though equals accepts null.
        return this.tpmwException.hashCode();
    }

    public String toString() {
        String str = "RateLimitExceeded(tpmwException=" + this.tpmwException + ")";
        return str;
    }
}
