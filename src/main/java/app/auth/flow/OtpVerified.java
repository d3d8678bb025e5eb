/*
 * OtpResult case holding the authentication URL and the URL used to restart authentication.
 * Equality compares both strings. toString routes each one through its describe helper instead of
 * printing the raw value.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerified extends OtpResult {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    /**
     * Nothing is null-checked here, yet hashCode dereferences both fields, so callers must pass
     * non-null strings.
     */
    public OtpVerified(String authenticationUrl, String restartAuthenticationUrl) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpVerified)) {
            return false;
        }
        OtpVerified otpVerified = (OtpVerified) other;
        if (!Intrinsics.areEqual(this.authenticationUrl, otpVerified.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, otpVerified.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an authenticationUrl hash of 2 and a restart hash of 5 give 2*31+5 = 67; the
        // int arithmetic wraps on overflow.
        return this.restartAuthenticationUrl.hashCode() + this.authenticationUrl.hashCode() * 31;
    }

    public String toString() {
        // The text form uses the output of AuthenticationUrl.describe and
        // RestartAuthenticationUrl.describe, not the stored strings.
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        String str = "OtpVerified(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + RestartAuthenticationUrl.describe(restartUrl) + ")";
        return str;
    }
}
