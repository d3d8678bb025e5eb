/*
 * Inbox state that holds the loaded messages, whether more pages follow, when they were loaded,
 * and the exception from the last attempt, which may be null. equals, hashCode and toString cover
 * all four fields.
 */
package app.inbox;

import com.fensatia.sdk.internal.V1_2;

import app.error.ApiException;
import app.text2.SpecialEffectsHelper;
import app.time2.Timestamp2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Available extends InboxState {
    public final List messages;
    public final boolean hasNext;
    public final Timestamp2 loadedAt;
    public final ApiException lastTryException;

    public Available(List messages, boolean hasNext, Timestamp2 loadedAt, ApiException apiException) {
        this.messages = messages;
        this.hasNext = hasNext;
        this.loadedAt = loadedAt;
        this.lastTryException = apiException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Available)) {
            return false;
        }
        Available available = (Available) other;
        if (!Intrinsics.areEqual(this.messages, available.messages)) {
            return false;
        }
        if (this.hasNext != available.hasNext) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadedAt, available.loadedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastTryException, available.lastTryException);
    }

    public int hashCode() {
        // messages and loadedAt are dereferenced, so they must be non-null. The fold runs
        // messages, then hasNext, then loadedAt's milliseconds, with 31 passed to each helper
        // step; lastTryException is added last and counts as 0 when null.
        int hashCode = this.messages.hashCode() * 31;
        int hashCode2 = SpecialEffectsHelper.hashCombineBoolean(this.hasNext, hashCode, 31);
        Timestamp2 timestamp2 = this.loadedAt;
        int m = V1_2.c(timestamp2.milliseconds, hashCode2, 31);
        ApiException apiException = this.lastTryException;
        return m + (apiException == null ? 0 : apiException.hashCode());
    }

    public String toString() {
        return "Available(messages=" + this.messages + ", hasNext=" + this.hasNext + ", loadedAt=" + this.loadedAt + ", lastTryException=" + this.lastTryException + ")";
    }
}
