/*
 * Login state that holds only a username and is compared and hashed by it. getFlowState keeps the
 * base null, and no render branch matches it.
 */
package app.login.flow;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends UsernameLoginState {
    public final String username;

    public SuccessState(String username) {
        // A null username throws here, so equals and hashCode never see one.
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
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) other;
        if (!Intrinsics.areEqual(this.username, successState.username)) {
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
        // Prints Success(username=...), the same text that SuccessUsernameEvent builds.
        return A2.f_2.i(new StringBuilder("Success(username="), this.username, ")");
    }
}
