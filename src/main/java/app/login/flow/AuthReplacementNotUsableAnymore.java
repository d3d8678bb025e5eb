/*
 * Event that carries a non-null username and a non-null reason why the replacement can no longer
 * be used, with value equality over both fields. render uses the reason to choose between two sets
 * of message texts.
 */
package app.login.flow;

import reasons.ReplacementReason;
import reasons.ReplacementReasons;
import kotlin.jvm.internal.Intrinsics;

public final class AuthReplacementNotUsableAnymore extends UsernameLoginEvent {
    public final String username;
    public final ReplacementReason reason;

    public AuthReplacementNotUsableAnymore(String username, ReplacementReason reason) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.username = username;
        this.reason = reason;
    }

    /**
     * Supplies ReplacementReasons.DEFAULT as the reason, so callers that have only the username
     * still get a non-null reason.
     */
    public AuthReplacementNotUsableAnymore(String username) {
        this(username, ReplacementReasons.DEFAULT);
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthReplacementNotUsableAnymore)) {
            return false;
        }
        AuthReplacementNotUsableAnymore otherEvent = (AuthReplacementNotUsableAnymore) other;
        if (!Intrinsics.areEqual(this.username, otherEvent.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, otherEvent.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The reason hash plus 31 times the username hash. For example, a username hash of 1 and a
        // reason hash of 10 give 41.
        return this.reason.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AuthReplacementNotUsableAnymore(username=" + this.username + ", reason=" + this.reason + ")";
    }
}
