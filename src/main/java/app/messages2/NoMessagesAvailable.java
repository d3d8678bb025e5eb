/*
 * DetailsState for a load that returned no messages. It holds the load time and the exception from
 * the last attempt, which may be null.
 */
package app.messages2;

import app.error.ApiException;
import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class NoMessagesAvailable implements DetailsState {
    public final Timestamp2 loadedAt;
    public final ApiException lastTryException;

    public NoMessagesAvailable(Timestamp2 loadedAt, ApiException lastTryException) {
        this.loadedAt = loadedAt;
        this.lastTryException = lastTryException;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoMessagesAvailable)) return false;
        NoMessagesAvailable noMessagesAvailable = (NoMessagesAvailable) other;
        if (!Intrinsics.areEqual(this.loadedAt, noMessagesAvailable.loadedAt)) return false;
        // The comparison tolerates null, so two states that both lack an exception compare equal
        // when their load times match.
        if (!Intrinsics.areEqual(this.lastTryException, noMessagesAvailable.lastTryException)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is Long.hashCode of the load time in milliseconds times 31, plus the
        // exception's hash, or plus 0 for a null exception. loadedAt is read directly, so it must
        // be set.
        int i = Long.hashCode(this.loadedAt.milliseconds) * 31;
        ApiException apiException = this.lastTryException;
        return i + (apiException == null ? 0 : apiException.hashCode());
    }

    @Override
    public String toString() {
        return "NoMessagesAvailable(loadedAt=" + this.loadedAt + ", lastTryException=" + this.lastTryException + ")";
    }

    /** lastTryException, under the name the messages screen reads. */
    public ApiException getException() {
        return this.lastTryException;
    }
}
