/*
 * Immutable auth outcome carrying two URL strings, with value equality over both of them.
 */
package app.auth.email;

import auth.error.AuthenticationUrl;
import auth.error.RestartAuthenticationUrl;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class Available extends AuthState {
    public final String authenticationUrl;
    public final String restartAuthenticationUrl;

    public Available(String authenticationUrl, String restartAuthenticationUrl) {
        this.authenticationUrl = authenticationUrl;
        this.restartAuthenticationUrl = restartAuthenticationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available available = (Available) obj;
        return Intrinsics.areEqual(this.authenticationUrl, available.authenticationUrl) && Intrinsics.areEqual(this.restartAuthenticationUrl, available.restartAuthenticationUrl);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, authenticationUrl.hashCode() * 31 +
        // restartAuthenticationUrl.hashCode(); equals is null-safe, but a null in either field
        // throws NullPointerException here.
        return this.restartAuthenticationUrl.hashCode() + (this.authenticationUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Each URL is rendered through its describe helper rather than appended raw, so the
        // printed text depends on those helpers.
        return StringBuilders.concat("Available(authenticationUrl=", AuthenticationUrl.describe(this.authenticationUrl), ", restartAuthenticationUrl=", RestartAuthenticationUrl.describe(this.restartAuthenticationUrl), ")");
    }
}
