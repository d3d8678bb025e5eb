/*
 * Tracked event for a successful login with no payload. Its only field is a constant id, so every
 * instance equals every other and all instances share one hash code.
 */
package app.auth7;

import app.events7.TrackableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LoginSucceededEvent implements TrackableEvent {
    public final String id = "TpmwEvent.LoginSucceeded";

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoginSucceededEvent) && Intrinsics.areEqual(this.id, ((LoginSucceededEvent) obj).id);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginSucceededEvent(id=").append(this.id).append(')').toString();
    }
}
