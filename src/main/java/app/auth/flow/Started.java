/*
 * StartResult case for a started authentication, holding an authentication URL and an optional
 * restart URL. Unlike the sibling result types, the restart URL may be null. equals, hashCode and
 * toString each handle that case explicitly.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;

public final class Started extends StartResult {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public Started(String authenticationUrl, String restartAuthenticationUrl) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    public boolean equals(Object other) {
        String otherRestartUrl;
        String restartUrl;
        boolean same;
        if (this == other) {
            return true;
        }
        if (!(other instanceof Started)) {
            return false;
        }
        Started started = (Started) other;
        // The authentication URL is compared first; a mismatch returns before the restart URLs are
        // examined.
        if (!Intrinsics.areEqual(this.authenticationUrl, started.authenticationUrl)) {
            return false;
        }
        restartUrl = this.restartAuthenticationUrl;
        otherRestartUrl = started.restartAuthenticationUrl;
        // Two null restart URLs match, one null and one non-null do not, and two non-null URLs
        // fall through to string equality.
        if (restartUrl == null) {
            if (otherRestartUrl == null) {
                same = true;
            } else {
                same = false;
            }
        } else {
            if (otherRestartUrl != null) {
                same = Intrinsics.areEqual(restartUrl, otherRestartUrl);
            } else {
                same = false;
            }
        }
        if (!same) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // authenticationUrl must be non-null; only the restart URL is treated as optional.
        int i = this.authenticationUrl.hashCode() * 31;
        String restartUrl = this.restartAuthenticationUrl;
        // A null restart URL contributes 0, so an authenticationUrl hash of 3 with a null restart
        // gives 3*31+0 = 93.
        return i + (restartUrl == null ? 0 : restartUrl.hashCode());
    }

    public String toString() {
        String restartUrlText;
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        // Null is printed as the literal text null instead of being passed to the describe helper.
        if (restartUrl == null) {
            restartUrlText = "null";
        } else {
            restartUrlText = RestartAuthenticationUrl.describe(restartUrl);
        }
        String str = "Started(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + restartUrlText + ")";
        return str;
    }
}
