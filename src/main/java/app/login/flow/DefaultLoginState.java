/*
 * Login state that holds a username and the current default-login step. render passes both fields
 * to handleDefaultLogin, which shows the login fragment, a loading state or an error message
 * depending on the step's type.
 */
package app.login.flow;

import defaultlogin.DefaultLoginStep;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoginState extends UsernameLoginState {
    public final String username;
    public final DefaultLoginStep defaultLoginFlow;

    public DefaultLoginState(String username, DefaultLoginStep defaultLoginFlow) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.defaultLoginFlow = defaultLoginFlow;
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final DefaultLoginStep getFlowState() {
        return this.defaultLoginFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLoginState)) {
            return false;
        }
        DefaultLoginState defaultLoginState = (DefaultLoginState) other;
        if (!Intrinsics.areEqual(this.username, defaultLoginState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultLoginFlow, defaultLoginState.defaultLoginFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The username hash times 31, plus the step hash. For example, a username hash of 1 and a
        // step hash of 7 give 38. The step must be non-null here.
        return this.defaultLoginFlow.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DefaultLogin(username=" + this.username + ", defaultLoginFlow=" + this.defaultLoginFlow + ")";
    }
}
