/*
 * Value pair of a push message and the connection that receives its result, with equality and
 * hashing over both.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;
import app.fcm.TpmwHolder;

/** Pairs a push message with the callback that receives its result. */
public final class PushMessageRequest {

    @NonNull public final TpmwHolder message;
    @NonNull public final Connection callback;

    public PushMessageRequest(
            @NonNull final TpmwHolder message, @NonNull final Connection callback) {
        this.message = message;
        this.callback = callback;
    }

    @NonNull
    public final TpmwHolder getMessage() {
        return message;
    }

    /** The name the push handlers use for getMessage. */
    @NonNull
    public final TpmwHolder getResponse() {
        // Returns the same message as getMessage; both accessors read the one field.
        return message;
    }

    @NonNull
    public final ResponseContext getCallback() {
        // The field is a Connection but is returned as a ResponseContext, so Connection must be
        // assignable to that type.
        return callback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PushMessageRequest)) return false;

        final PushMessageRequest otherTyped = (PushMessageRequest) other;
        if (!this.message.equals(otherTyped.message)) return false;
        // Two requests are equal only if both the message and the callback are equal, matching the
        // two-term hashCode below.
        return this.callback.equals(otherTyped.callback);
    }

    @Override
    public final int hashCode() {
        int result = message.hashCode();
        result = 31 * result + callback.hashCode();
        return result;
    }

    @NonNull
    @Override
    public final String toString() {
        return "PushMessageRequest("
                + "message="
                + message
                + ", callback="
                + callback
                + ')';
    }
}
