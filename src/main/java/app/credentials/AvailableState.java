/*
 * Immutable snapshot of the card list: the cards, the last sync time and the exception from the
 * last attempt, with value equality and aliases read by the Click to Pay mapping.
 */
package app.credentials;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import app.time2.Timestamp2;
import com.fensatia.sdk.internal.V1_2;

import java.util.ArrayList;

public final class AvailableState extends CardState {
    /**
     * The cards in list order; list equality makes order part of equals.
     */
    public final ArrayList cards;
    public final Timestamp2 lastSyncTimestamp;
    public final ApiException lastTryException;

    public AvailableState(ArrayList cards, Timestamp2 lastSyncTimestamp, ApiException lastTryException) {
        this.cards = cards;
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.lastTryException = lastTryException;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvailableState)) return false;
        AvailableState that = (AvailableState) other;
        // cards and lastSyncTimestamp are compared with equals directly, so both must be non-null;
        // only lastTryException may be null.
        if (!cards.equals(that.cards)) return false;
        if (!lastSyncTimestamp.equals(that.lastSyncTimestamp)) return false;
        return Intrinsics.areEqual(lastTryException, that.lastTryException);
    }

    public final int hashCode() {
        int result = cards.hashCode() * 31;
        result = V1_2.c(lastSyncTimestamp.milliseconds, result, 31);
        // A null lastTryException adds 0.
        return result + (lastTryException == null ? 0 : lastTryException.hashCode());
    }

    public final String toString() {
        return "Available(cards=" + cards + ", lastSyncTimestamp=" + lastSyncTimestamp + ", lastTryException=" + lastTryException + ")";
    }

    /** lastSyncTimestamp under the name the Click to Pay mapping reads. */
    public final Timestamp2 getSyncStatus() {
        return lastSyncTimestamp;
    }

    public final ApiException getError() {
        // Returns lastTryException, which can be null because the constructor accepts a null
        // exception.
        return lastTryException;
    }
}
