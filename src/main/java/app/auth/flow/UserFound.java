/*
 * UserSelectionResult case for a found user, holding the authentication URL and the restart URL.
 * Equality checks both strings, and hashing uses both as well. The text form is built from the
 * describe helpers rather than the raw values.
 */
package app.auth.flow;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;

public final class UserFound extends UserSelectionResult {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    /**
     * Neither argument is null-checked, yet hashCode dereferences both fields.
     */
    public UserFound(String authenticationUrl, String restartAuthenticationUrl) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserFound)) {
            return false;
        }
        UserFound userFound = (UserFound) other;
        if (!Intrinsics.areEqual(this.authenticationUrl, userFound.authenticationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restartAuthenticationUrl, userFound.restartAuthenticationUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The authentication URL is weighted by 31: hashes of 4 and 1 give 4*31+1 = 125.
        return this.restartAuthenticationUrl.hashCode() + this.authenticationUrl.hashCode() * 31;
    }

    public String toString() {
        String authUrl = AuthenticationUrl.describe(this.authenticationUrl);
        String restartUrl = this.restartAuthenticationUrl;
        String str = "UserFound(authenticationUrl=" + authUrl + ", restartAuthenticationUrl=" + RestartAuthenticationUrl.describe(restartUrl) + ")";
        return str;
    }
}
