/*
 * An AppUtils subtype that holds a single boolean for a successful default login, with value
 * equality on that flag.
 */
package app.login.flow;

import app.util3.AppUtils;

public final class OnDefaultLoginSuccessful extends AppUtils {
    public final boolean shouldAskForReplacement;

    public OnDefaultLoginSuccessful(boolean shouldAskForReplacement) {
        this.shouldAskForReplacement = shouldAskForReplacement;
    }

    /** Passed on as the login state: whether the replacement may be asked for. */
    public final boolean getLoginState() {
        return this.shouldAskForReplacement;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnDefaultLoginSuccessful) && this.shouldAskForReplacement == ((OnDefaultLoginSuccessful) other).shouldAskForReplacement;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only these two hash values
        // can occur.
        return Boolean.hashCode(this.shouldAskForReplacement);
    }

    public final String toString() {
        return "OnDefaultLoginSuccessful(shouldAskForReplacement=" + this.shouldAskForReplacement + ")";
    }
}
