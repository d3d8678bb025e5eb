/*
 * Card state for cards that are not synced, holding the error of the last sync try, which may be
 * null.
 */
package app.cardstate;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class NotSynced extends CardState {
    public final ApiException lastSyncTryException;

    public NotSynced(ApiException apiException) {
        this.lastSyncTryException = apiException;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotSynced)) {
            return false;
        }
        return Intrinsics.areEqual(this.lastSyncTryException, ((NotSynced) obj).lastSyncTryException);
    }

    public int hashCode() {
        // A null error hashes to 0, so two states without an error share hash 0 and also compare
        // equal through areEqual.
        ApiException apiException = this.lastSyncTryException;
        if (apiException == null) {
            return 0;
        }
        return apiException.hashCode();
    }

    public String toString() {
        return "NotSynced(lastSyncTryException=" + this.lastSyncTryException + ')';
    }
}
