/*
 * Option state for cards that are not synced, optionally holding the exception from the last sync
 * attempt. Equality and hashing depend on that exception alone.
 */
package app.cards.list;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class NotSynced
extends OptionsState {
    public final ApiException exception;

    public NotSynced(ApiException apiException) {
        this.exception = apiException;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotSynced)) {
            return false;
        }
        NotSynced other = (NotSynced) object;
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    /**
     * A null exception hashes to 0. This matches equals, which treats two null exceptions as
     * equal, so every NotSynced without an exception is equal to every other one.
     */
    public final int hashCode() {
        ApiException apiException = this.exception;
        if (apiException == null) {
            return 0;
        }
        return apiException.hashCode();
    }

    public final String toString() {
        // The printed label is lastSyncTryException, the same label Synced uses for its exception.
        StringBuilder stringBuilder = new StringBuilder("NotSynced(lastSyncTryException=");
        return StringBuilders.appendValue(stringBuilder, this.exception, ")");
    }
}
