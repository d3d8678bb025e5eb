/*
 * Trackable event whose id is a fixed string set in the constructor. equals, hashCode and toString
 * depend only on that id, so every instance equals every other instance and shares one hash code.
 */
package app.events3;

import app.events7.TrackableEvent;
import kotlin.jvm.internal.Intrinsics;
import text.MessageFormatter;

public final class CredentialsLoginSucceededEvent implements TrackableEvent {

    public final String id;

    public CredentialsLoginSucceededEvent() {
        this.id = "TpmwEvent.CredentialsLoginSucceeded";
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialsLoginSucceededEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((CredentialsLoginSucceededEvent) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        // Produces the text "CredentialsLoginSucceeded(id=" followed by the id and a closing
        // parenthesis.
        return MessageFormatter.format(new StringBuilder("CredentialsLoginSucceeded(id="), this.id, ")");
    }
}
