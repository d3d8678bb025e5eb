/*
 * Flow value that wraps one default-login step without a username. render hands the step to
 * handleDefaultLogin with a null username, and equality compares only the step.
 */
package app.login.flow;

import defaultlogin.DefaultLoginStep;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoginFlow extends LoginFlow {
    public final DefaultLoginStep defaultLoginFlow;

    public DefaultLoginFlow(DefaultLoginStep defaultLoginFlow) {
        this.defaultLoginFlow = defaultLoginFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLoginFlow)) {
            return false;
        }
        DefaultLoginFlow defaultLoginFlow = (DefaultLoginFlow) other;
        if (!Intrinsics.areEqual(this.defaultLoginFlow, defaultLoginFlow.defaultLoginFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes as the step itself, so this call needs a non-null step.
        return this.defaultLoginFlow.hashCode();
    }

    @Override
    public final String toString() {
        // Prints without a username, unlike DefaultLoginState.
        return "DefaultLogin(defaultLoginFlow=" + this.defaultLoginFlow + ")";
    }
}
