/*
 * Holds the loaded-cards variant of MelleNixState: the card map, the time of the last sync and the
 * exception from the last sync attempt, if any. Equality, hashing and the text form cover all
 * three fields. Two instances match when their maps hold equal entries and their timestamps are
 * equal, and their exceptions are either both null or equal.
 */
package app.mellenix.state;

import com.fensatia.sdk.internal.V1_2;

import java.util.LinkedHashMap;

import app.error.ApiException;
import app.time2.Timestamp2;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Available extends MelleNixState {
    /**
     * melleNixCards and lastSyncTimeStamp are compared with plain equals and dereferenced in
     * hashCode, so they must be non-null. lastSyncTryException may be null.
     */
    public final LinkedHashMap melleNixCards; public final ApiException lastSyncTryException;
    public final Timestamp2 lastSyncTimeStamp;

    public Available(LinkedHashMap melleNixCards, Timestamp2 lastSyncTimeStamp, ApiException lastSyncTryException)
    {
        this.melleNixCards = melleNixCards;this.lastSyncTimeStamp = lastSyncTimeStamp;this.lastSyncTryException = lastSyncTryException;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available available = (Available)obj;
        // Map equality ignores insertion order, so two maps holding the same entries added in
        // different orders still compare equal here.
        if (!this.melleNixCards.equals(available.melleNixCards)) {
            return false;
        }
        if (!this.lastSyncTimeStamp.equals(available.lastSyncTimeStamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncTryException, available.lastSyncTryException)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // V1_2.c combines the cards hash times 31 with the timestamp's milliseconds. The exception
        // hash is added afterwards, and a null exception counts as 0.
        int k = V1_2.c(this.lastSyncTimeStamp.milliseconds, this.melleNixCards.hashCode() * 31, 31);
        ApiException apiException = this.lastSyncTryException;

        int j = apiException == null ? 0 : apiException.hashCode();
        return k + j;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Available(melleNixCards=");
        stringBuilder.append(this.melleNixCards);
        stringBuilder.append(", lastSyncTimeStamp=");
        stringBuilder.append(this.lastSyncTimeStamp);
        stringBuilder.append(", lastSyncTryException=");

        return StringBuilders.appendAndBuild(stringBuilder, this.lastSyncTryException, ")");
    }
}
