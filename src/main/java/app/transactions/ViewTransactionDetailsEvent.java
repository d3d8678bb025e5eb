/*
 * Trackable event with a fixed id. Equality and hashing use only that id, so any two instances are
 * equal and share one hash code.
 */
package app.transactions;

import text.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.events7.TrackableEvent;

public final class ViewTransactionDetailsEvent implements TrackableEvent {
    public final String eventId;

    public ViewTransactionDetailsEvent() {
        super();
        // Every instance stores this same literal, and getId reports it.
        this.eventId = "ViewTransactionDetailsEvent";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ViewTransactionDetailsEvent)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.eventId, ((ViewTransactionDetailsEvent)other).eventId)) {
            return false;
        }
        return true;
    }

    @Override  // app.events7.TrackableEvent
    public String getId() {
        return this.eventId;
    }

    @Override
    public int hashCode() {
        return this.eventId.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("ViewTransactionDetails(id="), this.eventId, ")");
    }
}
