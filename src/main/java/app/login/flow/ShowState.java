/*
 * Login state that holds only a username and is compared and hashed by it. It inherits the base
 * getFlowState, which returns null, and no render branch matches it.
 */
package app.login.flow;

import kotlin.jvm.internal.Intrinsics;

public final class ShowState extends UsernameLoginState {
    public final String username;

    public ShowState(String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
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
        if (!(other instanceof ShowState)) {
            return false;
        }
        ShowState showState = (ShowState) other;
        if (!Intrinsics.areEqual(this.username, showState.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.username.hashCode();
    }

    @Override
    public final String toString() {
        // ShowUsernameEvent builds the same text from the same parts, so the two cannot be told
        // apart when printed.
        return A2.f_2.i(new StringBuilder("Show(username="), this.username, ")");
    }
}
