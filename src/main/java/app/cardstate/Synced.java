/*
 * Card state for a finished sync: the card list, the last sync timestamp, and the error from the
 * last sync try, which may be null.
 */
package app.cardstate;

import com.fensatia.sdk.internal.V1_2;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import app.time2.Timestamp2;

import java.util.ArrayList;

public final class Synced extends CardState {
    public final ArrayList cards;
    public final Timestamp2 lastSyncTimestamp;
    public final ApiException lastSyncTryException;

    public Synced(ArrayList cards, Timestamp2 timestamp2, ApiException apiException) {
        this.cards = cards;
        this.lastSyncTimestamp = timestamp2;
        this.lastSyncTryException = apiException;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Synced)) {
            return false;
        }
        Synced synced = (Synced) obj;
        // Cards and timestamp are compared directly and must be non-null; only the error goes
        // through the null-tolerant areEqual.
        return this.cards.equals(synced.cards) && this.lastSyncTimestamp.equals(synced.lastSyncTimestamp) && Intrinsics.areEqual(this.lastSyncTryException, synced.lastSyncTryException);
    }

    public int hashCode() {
        int hashCode = this.cards.hashCode() * 31;
        // Starts from the cards hash times 31, passes the timestamp's milliseconds and that value
        // with multiplier 31 to V1_2.c, then adds the error's hash, or 0 when there is no error.
        int hashCode2 = V1_2.c(this.lastSyncTimestamp.milliseconds, hashCode, 31);
        ApiException apiException = this.lastSyncTryException;
        return hashCode2 + (apiException == null ? 0 : apiException.hashCode());
    }

    public String toString() {
        return "Synced(cards=" + this.cards + ", lastSyncTimestamp=" + this.lastSyncTimestamp + ", lastSyncTryException=" + this.lastSyncTryException + ')';
    }
}
