/*
 * Event that carries only a non-null username and is compared and hashed by it. render shows the
 * with-replacement buttons for it and may dispatch AlternativeAction at once.
 */
package app.login.flow;

import kotlin.jvm.internal.Intrinsics;

public final class ShowUsernameEvent extends UsernameLoginEvent {
    public final String username;

    public ShowUsernameEvent(String username) {
        // Throws a null-parameter exception naming username before any field is set.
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
        if (!(other instanceof ShowUsernameEvent)) {
            return false;
        }
        ShowUsernameEvent showUsernameEvent = (ShowUsernameEvent) other;
        if (!Intrinsics.areEqual(this.username, showUsernameEvent.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal usernames give equal hashes, which matches equals, since equals compares nothing
        // else.
        return this.username.hashCode();
    }

    @Override
    public final String toString() {
        return A2.f_2.i(new StringBuilder("Show(username="), this.username, ")");
    }
}
