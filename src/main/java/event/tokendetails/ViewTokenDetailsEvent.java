/*
 * Trackable event for viewing token details whose only state is a fixed id string, which getId
 * returns.
 */
package event.tokendetails;

import app.events7.TrackableEvent;

import kotlin.jvm.internal.Intrinsics;

import text.MessageFormatter;

public final class ViewTokenDetailsEvent implements TrackableEvent {
    public final String eventId;

    public ViewTokenDetailsEvent() {
        this.eventId = "ViewTokenDetailsEvent";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ViewTokenDetailsEvent)) {
            return false;
        }
        ViewTokenDetailsEvent obj_rev = (ViewTokenDetailsEvent) other;
        if (!Intrinsics.areEqual(this.eventId, obj_rev.eventId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.eventId;
    }

    @Override
    public final int hashCode() {
        return this.eventId.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix builder, the id and the closing parenthesis are handed to
        // MessageFormatter.format to build the text.
        return MessageFormatter.format(new StringBuilder("ViewTokenDetails(id="), this.eventId, ")");
    }
}
