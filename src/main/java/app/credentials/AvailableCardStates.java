/*
 * Immutable snapshot of card states: a map of states, the time of the last sync, and the exception
 * from the last attempt, which may be null. copy$default builds a changed copy, using a bitmask to
 * say which fields come from the source.
 */
package app.credentials;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import app.time2.Timestamp2;
import com.fensatia.sdk.internal.V1_2;

import java.util.Map;

public final class AvailableCardStates extends CardStates {
    public final Map states;
    public final Timestamp2 lastSyncTimestamp;
    public final ApiException lastTryException;

    public AvailableCardStates(Map states, Timestamp2 lastSyncTimestamp, ApiException lastTryException) {
        this.states = states;
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.lastTryException = lastTryException;
    }

    /**
     * Bit 1 keeps src.states, bit 2 keeps src.lastSyncTimestamp and bit 4 keeps
     * src.lastTryException; where a bit is clear, the passed value is used. With i = 6, the states
     * argument is taken and the other two fields are copied from src.
     */
    public static AvailableCardStates copy$default(AvailableCardStates src, Map states, Timestamp2 lastSyncTimestamp, ApiException lastTryException, int i) {
        if ((i & 1) != 0) states = src.states;
        if ((i & 2) != 0) lastSyncTimestamp = src.lastSyncTimestamp;
        if ((i & 4) != 0) lastTryException = src.lastTryException;
        // Dereferences src up front, so a null source fails even when no field would be read from
        // it.
        src.getClass();
        // The checks apply to the final values after defaults; lastTryException is left nullable.
        Intrinsics.checkNotNullParameter(states, "states");
        Intrinsics.checkNotNullParameter(lastSyncTimestamp, "lastSyncTimestamp");
        return new AvailableCardStates(states, lastSyncTimestamp, lastTryException);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailableCardStates)) return false;
        AvailableCardStates that = (AvailableCardStates) other;
        if (!Intrinsics.areEqual(states, that.states)) return false;
        if (!Intrinsics.areEqual(lastSyncTimestamp, that.lastSyncTimestamp)) return false;
        return Intrinsics.areEqual(lastTryException, that.lastTryException);
    }

    public final int hashCode() {
        int result = states.hashCode() * 31;
        result = V1_2.c(lastSyncTimestamp.milliseconds, result, 31);
        // A null lastTryException adds 0 to the hash.
        return result + (lastTryException == null ? 0 : lastTryException.hashCode());
    }

    public final String toString() {
        return "Available(states=" + states + ", lastSyncTimestamp=" + lastSyncTimestamp + ", lastTryException=" + lastTryException + ")";
    }

    /** The same as {@link #copy$default}, under the name callers use. */
    public static AvailableCardStates copy(AvailableCardStates src, Map states, Timestamp2 lastSyncTimestamp, ApiException lastTryException, int i) {
        return copy$default(src, states, lastSyncTimestamp, lastTryException, i);
    }

    /** The token state of each card, by card id, under the name the Click to Pay mapping reads. */
    public final java.util.Map<String, TokenState> getEnrollments() {
        return (java.util.Map<String, TokenState>) states;
    }
}
