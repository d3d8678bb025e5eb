/*
 * OtpResult case carrying the authentication URL and restart URL, with the same null checks,
 * equality and hashing rules as WrongOtp. Because it is a separate class, it never equals a
 * WrongOtp that holds the same URLs.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;

public final class WrongOtpMoreThanThreeTimes extends OtpResult {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public WrongOtpMoreThanThreeTimes(String authenticationUrl, String restartAuthenticationUrl) {
        super();
        // Null arguments fail here, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongOtpMoreThanThreeTimes)) {
            return false;
        }
        WrongOtpMoreThanThreeTimes wrongOtp = (WrongOtpMoreThanThreeTimes) other;
        if (!Intrinsics.areEqual(this.authenticationUrl, wrongOtp.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, wrongOtp.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Same formula as WrongOtp: the restart hash plus 31 times the authentication hash.
        return this.restartAuthenticationUrl.hashCode() + this.authenticationUrl.hashCode() * 31;
    }

    public String toString() {
        // URLs are rendered through their describe helpers rather than printed directly.
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        String str = "WrongOtpMoreThanThreeTimes(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + RestartAuthenticationUrl.describe(restartUrl) + ")";
        return str;
    }
}
