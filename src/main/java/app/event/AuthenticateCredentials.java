/*
 * Event that holds a username and password pair. equals compares both strings, and hashCode chains
 * them with the usual 31 multiplier. toString passes both values through FutureUtils.mask instead
 * of printing them as they are.
 */
package app.event;

import app.core.model.FutureUtils;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;
import textutils.MessageFormatter;

public final class AuthenticateCredentials extends FutureUtils {
    public final String username;
    public final String password;

    public AuthenticateCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AuthenticateCredentials)) {
            return false;
        } else {
            AuthenticateCredentials credentials = (AuthenticateCredentials)other;
            if (!Intrinsics.areEqual(this.username, credentials.username)) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, credentials.password)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int hash = this.username.hashCode();
        // Both fields are dereferenced, so neither may be null here. Example: a username hash of 5
        // and a password hash of 7 give 5*31+7 = 162.
        return hash * 31 + this.password.hashCode();
    }

    /**
     * username goes through FutureUtils.describeValue, and password is masked via
     * FutureUtils.mask.
     */
    public String toString() {
        // The username and the password both go through FutureUtils.mask before they are joined.
        return StringBuilders.join("AuthenticateCredentials(username=", FutureUtils.mask(this.username), ", password=", FutureUtils.mask(this.password), ")");
    }
}
