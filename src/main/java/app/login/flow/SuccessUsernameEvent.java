/*
 * Event that carries only a non-null username and is compared by it. render binds the
 * without-replacement login button for it and leaves the secondary button untouched.
 */
package app.login.flow;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessUsernameEvent extends UsernameLoginEvent {
    public final String username;

    public SuccessUsernameEvent(String username) {
        // Rejects null before storing it.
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
        if (!(other instanceof SuccessUsernameEvent)) {
            return false;
        }
        SuccessUsernameEvent successUsernameEvent = (SuccessUsernameEvent) other;
        if (!Intrinsics.areEqual(this.username, successUsernameEvent.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the username's own, so equal usernames give equal hashes.
        return this.username.hashCode();
    }

    @Override
    public final String toString() {
        // The output matches SuccessState's for the same username.
        return A2.f_2.i(new StringBuilder("Success(username="), this.username, ")");
    }
}
