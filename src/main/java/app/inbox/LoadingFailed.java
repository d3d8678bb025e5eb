/*
 * Inbox state for a failed load: when the last attempt was made and the exception it raised,
 * compared and hashed as a pair.
 */
package app.inbox;

import app.error.ApiException;
import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailed extends InboxState {
    public final Timestamp2 lastTryTimestamp;
    public final ApiException lastTryException;

    public LoadingFailed(Timestamp2 lastTryTimestamp, ApiException lastTryException) {
        this.lastTryTimestamp = lastTryTimestamp;
        this.lastTryException = lastTryException;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingFailed)) {
            return false;
        }
        LoadingFailed loadingFailed = (LoadingFailed) other;
        if (!Intrinsics.areEqual(this.lastTryTimestamp, loadingFailed.lastTryTimestamp)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastTryException, loadingFailed.lastTryException);
    }

    public int hashCode() {
        // Both fields are dereferenced, so neither may be null. For a timestamp of 5 ms,
        // Long.hashCode gives 5, and the hash is 5 * 31 = 155 plus the exception's hash.
        return (Long.hashCode(this.lastTryTimestamp.milliseconds) * 31) + this.lastTryException.hashCode();
    }

    public String toString() {
        return "LoadingFailed(lastTryTimestamp=" + this.lastTryTimestamp + ", lastTryException=" + this.lastTryException + ")";
    }
}
