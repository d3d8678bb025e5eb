/*
 * Successful email verification result holding the authentication url and restart authentication
 * url as plain strings; equality and hash use both values.
 */
package auth.emailverification;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;

import kotlin.jvm.internal.Intrinsics;

import util.text.StringBuilders;

/**
 * The result describing a successful email verification.
 *
 * @param authenticationUrl The authentication url.
 * @param restartAuthenticationUrl The restart authentication url.
 */
public final class EmailVerified extends EmailVerificationResult {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public EmailVerified(String authenticationUrl, String restartAuthenticationUrl) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailVerified)) {
            return false;
        }
        EmailVerified other = (EmailVerified) o;
        String authenticationUrl = other.authenticationUrl;
        // Both urls are compared with Intrinsics.areEqual, so two null values count as equal.
        if (!Intrinsics.areEqual(this.authenticationUrl, authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(restartAuthenticationUrl, other.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: with url hashes 2 and 5 the result is 2 * 31 + 5 = 67;
        // both urls are dereferenced, so a null one throws.
        int hash = authenticationUrl.hashCode() * 31;
        return restartAuthenticationUrl.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Each url is passed through the describe method of its wrapper type instead of being
        // appended raw.
        return StringBuilders.concat("EmailVerified(authenticationUrl=", AuthenticationUrl.describe(authenticationUrl),
                ", restartAuthenticationUrl=", RestartAuthenticationUrl.describe(restartAuthenticationUrl), ")");
    }
}
