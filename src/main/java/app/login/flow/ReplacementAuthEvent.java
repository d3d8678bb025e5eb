/*
 * Event that pairs a non-null username with a replacement-auth result, compared by value. render
 * passes only the result to handleReplacementAuth, which opens the biometric prompt, shows an
 * error or shows loading depending on the result's type.
 */
package app.login.flow;

import authresult.ReplacementAuthResult;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementAuthEvent extends UsernameLoginEvent {
    public final String username;
    public final ReplacementAuthResult replacementAuthFlow;

    public ReplacementAuthEvent(String username, ReplacementAuthResult replacementAuthFlow) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        // The result is not checked here. A null result reaches the loading branch of
        // handleReplacementAuth.
        this.replacementAuthFlow = replacementAuthFlow;
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    public final ReplacementAuthResult getResult() {
        return this.replacementAuthFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplacementAuthEvent)) {
            return false;
        }
        ReplacementAuthEvent replacementAuthEvent = (ReplacementAuthEvent) other;
        if (!Intrinsics.areEqual(this.username, replacementAuthEvent.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replacementAuthFlow, replacementAuthEvent.replacementAuthFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The username hash times 31, plus the result hash. For example, 4 and 9 give 133.
        return this.replacementAuthFlow.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReplacementAuth(username=" + this.username + ", replacementAuthFlow=" + this.replacementAuthFlow + ")";
    }
}
