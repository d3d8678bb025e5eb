/*
 * DetailsState for a failed message load. It holds when the last attempt happened and the
 * exception that attempt raised, and equality and hashing cover both fields.
 */
package app.messages2;

import app.error.ApiException;
import app.time2.Timestamp2;

import kotlin.jvm.internal.Intrinsics;

public final class MessagesLoadingFailed implements DetailsState {
    public final Timestamp2 lastTryTimestamp;
    public final ApiException lastTryException;

    public MessagesLoadingFailed(Timestamp2 lastTryTimestamp, ApiException lastTryException) {
        this.lastTryTimestamp = lastTryTimestamp;
        this.lastTryException = lastTryException;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessagesLoadingFailed)) return false;
        MessagesLoadingFailed messagesLoadingFailed = (MessagesLoadingFailed) other;
        if (!Intrinsics.areEqual(this.lastTryTimestamp, messagesLoadingFailed.lastTryTimestamp)) return false;
        if (!Intrinsics.areEqual(this.lastTryException, messagesLoadingFailed.lastTryException)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is Long.hashCode of the timestamp's milliseconds times 31, plus the exception's
        // hash. Both fields are dereferenced here, so both must be non-null.
        int i = Long.hashCode(this.lastTryTimestamp.milliseconds) * 31;
        return this.lastTryException.hashCode() + i;
    }

    @Override
    public String toString() {
        // The text form is labelled LoadingFailed, not with this class's own name.
        return "LoadingFailed(lastTryTimestamp=" + this.lastTryTimestamp + ", lastTryException=" + this.lastTryException + ")";
    }

    /** lastTryException, under the name the messages screen reads. */
    public ApiException getException() {
        return this.lastTryException;
    }
}
