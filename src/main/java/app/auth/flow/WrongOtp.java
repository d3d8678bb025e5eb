/*
 * OtpResult case for an incorrect OTP, carrying the authentication URL and restart URL. The
 * constructor rejects null arguments, so equality, hashing and the describe-based toString can
 * safely dereference both fields.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;

public final class WrongOtp extends OtpResult {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public WrongOtp(String authenticationUrl, String restartAuthenticationUrl) {
        super();
        // checkNotNullParameter throws at construction and names the parameter, so a null never
        // reaches the fields.
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongOtp)) {
            return false;
        }
        WrongOtp wrongOtp = (WrongOtp) other;
        if (!Intrinsics.areEqual(this.authenticationUrl, wrongOtp.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, wrongOtp.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: an authentication URL hash of 2 and a restart hash of 7 give 2*31+7 = 69.
        return this.restartAuthenticationUrl.hashCode() + this.authenticationUrl.hashCode() * 31;
    }

    public String toString() {
        // Both URLs are shown through their describe helpers, not as raw text.
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        String str = "WrongOtp(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + RestartAuthenticationUrl.describe(restartUrl) + ")";
        return str;
    }
}
