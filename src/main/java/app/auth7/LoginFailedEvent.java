/*
 * Tracked event for a failed login that carries an integer error code next to a fixed event id.
 * Equality, hashing and toString all cover both fields.
 */
package app.auth7;

import app.events7.TrackableEvent;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFailedEvent implements TrackableEvent {
    public final int errorCode;
    public final String id;

    public LoginFailedEvent(int errorCode) {
        this.errorCode = errorCode;
        // The id is the same constant for every instance, so equality and hashing between two
        // instances depend only on errorCode. For example, codes 3 and 3 are equal, while 3 and 4
        // are not.
        this.id = "TpmwEvent.LoginFailed";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFailedEvent)) {
            return false;
        }
        LoginFailedEvent loginFailedEvent = (LoginFailedEvent) obj;
        return Intrinsics.areEqual(this.id, loginFailedEvent.id) && this.errorCode == loginFailedEvent.errorCode;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginFailedEvent(id=");
        sb.append(this.id);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(')');
        return sb.toString();
    }
}
