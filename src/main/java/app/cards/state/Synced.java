/*
 * Card sync state holding the synced card list, the time of the last successful sync and the
 * exception from the latest attempt. copy builds a modified instance, and equals, hashCode and
 * toString cover all three fields in that order.
 */
package app.cards.state;

import app.error.ApiException;
import app.time2.Timestamp2;

import com.fensatia.sdk.internal.V1_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class Synced extends CardSyncState {
    public final List cards;

    public final Timestamp2 lastSyncTimestamp;

    public final ApiException lastSyncTryException;

    public Synced(List cards, Timestamp2 lastSyncTimestamp, ApiException lastSyncTryException) {
        // cards must not be null; the timestamp and the exception are not checked here.
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.cards = cards;
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.lastSyncTryException = lastSyncTryException;
    }

    /**
     * The bits of i choose which values come from synced: bit 1 keeps the old cards, bit 4 keeps
     * the old exception, and the timestamp is always taken from synced. For example, i = 5 yields
     * an equal copy of synced, while i = 4 with a new list replaces only the cards.
     */
    public static Synced copy(Synced synced, List cards, ApiException exception, int i) {
        if ((i & 1) != 0) {
            cards = synced.cards;
        }
        Timestamp2 timestamp2 = synced.lastSyncTimestamp;
        if ((i & 4) != 0) {
            exception = synced.lastSyncTryException;
        }
        synced.getClass();
        // This catches the case where bit 1 was clear and a null list was passed in.
        Intrinsics.checkNotNullParameter(cards, "cards");
        return new Synced(cards, timestamp2, exception);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Synced)) return false;
        Synced synced = (Synced) other;
        List cards = synced.cards;
        List cards2 = this.cards;
        if (!Intrinsics.areEqual(cards2, cards)) return false;
        if (!Intrinsics.areEqual(lastSyncTimestamp, synced.lastSyncTimestamp)) return false;
        ApiException apiException = synced.lastSyncTryException;
        ApiException apiException2 = lastSyncTryException;
        if (!Intrinsics.areEqual(apiException2, apiException)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with the multiplier 31, and a null exception adds 0; the
        // timestamp's milliseconds are read directly, so it must be set.
        int hashCode = cards.hashCode() * 31;
        int i = V1_2.c(lastSyncTimestamp.milliseconds, hashCode, 31);
        ApiException apiException = this.lastSyncTryException;
        return i + (apiException == null ? 0 : apiException.hashCode());
    }

    @Override
    public String toString() {
        List cards = this.cards;
        Timestamp2 timestamp2 = lastSyncTimestamp;
        ApiException apiException = lastSyncTryException;
        StringBuilder builder = new StringBuilder("Synced(cards=");
        builder.append(cards);
        builder.append(", lastSyncTimestamp=");
        builder.append(timestamp2);
        builder.append(", lastSyncTryException=");
        return StringBuilders.appendAndBuild(builder, apiException, ")");
    }
}
