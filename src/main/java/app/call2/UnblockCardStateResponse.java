/*
 * Pairs a card id with its unblock-card state, comparing both in equals. The hash is the cardId
 * hash times 31 plus the state's hash, so both fields must be non-null when hashCode runs.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

public final class UnblockCardStateResponse {
    public final String cardId;
    public final states.UnblockCardState unblockCardState;

    public UnblockCardStateResponse(String cardId, states.UnblockCardState unblockCardState) {
        this.cardId = cardId;
        this.unblockCardState = unblockCardState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UnblockCardStateResponse)) {
            return false;
        } else {
            UnblockCardStateResponse that = (UnblockCardStateResponse)other;
            if (!Intrinsics.areEqual(this.cardId, that.cardId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.unblockCardState, that.unblockCardState);
            }
        }
    }

    @Override
    public final int hashCode() {
        // For example, a cardId hash of 10 and a state hash of 2 give 10 * 31 + 2 = 312.
        int result = this.cardId.hashCode();
        return result * 31 + this.unblockCardState.hashCode();
    }

    @Override
    public final String toString() {
        // Prints both fields, using the state's own toString for the second.
        return "UnblockCardStateResponse(cardId=" + this.cardId + ", unblockCardState=" + this.unblockCardState + ")";
    }

    /** The unblock state, under the name the unblock handler reads (SuspendActionHandler). */
    public final states.UnblockCardState getStatus() {
        return this.unblockCardState;
    }
}
