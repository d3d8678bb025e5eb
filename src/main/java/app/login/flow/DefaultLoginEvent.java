/*
 * Event that pairs a non-null username with a default-login step, which may be null, compared by
 * value over both fields. Its toString uses the DefaultLogin label, the same label as the state
 * and flow types that hold such a step.
 */
package app.login.flow;

import defaultlogin.DefaultLoginStep;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoginEvent extends UsernameLoginEvent {
    public final String username;
    public final DefaultLoginStep defaultLoginFlow;

    public DefaultLoginEvent(String username, DefaultLoginStep defaultLoginFlow) {
        // Only the username is checked. A null step is accepted, and equals and hashCode both
        // allow for it.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.defaultLoginFlow = defaultLoginFlow;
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
        if (!(other instanceof DefaultLoginEvent)) {
            return false;
        }
        DefaultLoginEvent defaultLoginEvent = (DefaultLoginEvent) other;
        if (!Intrinsics.areEqual(this.username, defaultLoginEvent.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultLoginFlow, defaultLoginEvent.defaultLoginFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Username hash times 31, plus the step hash, where a null step hashes as 0. For
        // example, 2 and 5 give 67.
        return (this.defaultLoginFlow == null ? 0 : this.defaultLoginFlow.hashCode()) + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed form cannot tell this event apart from a DefaultLoginState with the same
        // fields, because both start with DefaultLogin(.
        return "DefaultLogin(username=" + this.username + ", defaultLoginFlow=" + this.defaultLoginFlow + ")";
    }
}
