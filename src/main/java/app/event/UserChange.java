/*
 * Event value wrapping the ResultMapper for a changed identity; equality, hash and text all come
 * from that single field.
 */
package app.event;

import app.identity6.ResultMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Happens when the user changes.
 *
 * @param changeIdentity The changed identity.
 */

public final class UserChange extends AuthEvent {

    public final ResultMapper changeIdentity;

    /**
     * Stored without a null check.
     */
    public UserChange(ResultMapper changeIdentity) {
        super();
        this.changeIdentity = changeIdentity;
    }

    /**
     * Equal exactly when the two ResultMapper values match under Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserChange)) {
            return false;
        } else {
            UserChange that = (UserChange)other;
            ResultMapper thisIdentity = this.changeIdentity;
            ResultMapper otherIdentity = that.changeIdentity;
            return Intrinsics.areEqual(thisIdentity, otherIdentity);
        }
    }

    /**
     * Uses the ResultMapper's hash as is, in line with equals comparing that one field.
     */
    @Override
    public final int hashCode() {
        return this.changeIdentity.hashCode();
    }

    @Override
    public final String toString() {
        return "UserChange(changeIdentity=" + this.changeIdentity + ")";
    }
}
