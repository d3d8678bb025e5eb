/*
 * Card sync state recording the ApiException from the last sync attempt, which may be null;
 * equality, hashing and the text form all derive from that one field.
 */
package app.cards.state;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class NotSynced extends CardSyncState {
    public final ApiException lastSyncTryException;

    public NotSynced(ApiException lastSyncTryException) {
        this.lastSyncTryException = lastSyncTryException;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotSynced)) return false;
        NotSynced notSynced = (NotSynced) other;
        // The null-tolerant comparison makes two instances with no recorded exception equal.
        if (!Intrinsics.areEqual(lastSyncTryException, notSynced.lastSyncTryException)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ApiException apiException = this.lastSyncTryException;
        // A null exception hashes to 0, which matches equals treating two nulls as equal.
        return apiException == null ? 0 : apiException.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("NotSynced(lastSyncTryException="), lastSyncTryException, ")");
    }
}
