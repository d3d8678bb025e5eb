/*
 * Immutable value holding two non-null URL strings, an authentication URL and a restart URL. It
 * provides field-by-field equality, a matching hash, and a toString that formats each URL through
 * its own describe helper.
 */
package app.pay.spi;

import kotlin.jvm.internal.Intrinsics;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;

public final class AuthenticationData {
    public final String authenticationUrl;

    public final String restartAuthenticationUrl;

    public AuthenticationData(String authenticationUrl, String restartAuthenticationUrl) {
        // Both URLs are null-checked here, which lets hashCode call hashCode on them without
        // further checks.
        Intrinsics.checkNotNullParameter(authenticationUrl, "authenticationUrl");
        Intrinsics.checkNotNullParameter(restartAuthenticationUrl, "restartAuthenticationUrl");
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    public final String getAuthenticationUrl() {
        return authenticationUrl;
    }

    public final String getRestartAuthenticationUrl() {
        return restartAuthenticationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationData)) {
            return false;
        }
        AuthenticationData that = (AuthenticationData) obj;
        // Compares the authentication URL first and returns early on a mismatch, so the restart
        // URL is compared only when the first fields match.
        if (!Intrinsics.areEqual(this.authenticationUrl, that.authenticationUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.restartAuthenticationUrl, that.restartAuthenticationUrl);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the first plus the second, wrapping on int overflow; for
        // example, hashes 1 and 2 give 31 + 2 = 33.
        return this.restartAuthenticationUrl.hashCode() + (this.authenticationUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Each URL goes through its own describe call instead of being concatenated into the
        // string directly.
        return "AuthenticationData(authenticationUrl=" + AuthenticationUrl.describe(this.authenticationUrl) + ", restartAuthenticationUrl=" + RestartAuthenticationUrl.describe(this.restartAuthenticationUrl) + ")";
    }
}
