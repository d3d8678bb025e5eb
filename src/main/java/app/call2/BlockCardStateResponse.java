/*
 * Pairs a card id with its block state as an immutable value whose equality, hashing and text are
 * built from both fields. getStatus hands the same state back to the block handlers.
 */
package app.call2;

import codec.Base64Codec;

import kotlin.jvm.internal.Intrinsics;

public final class BlockCardStateResponse {
    public final Base64Codec blockCardState;
    public final String cardId;

    public BlockCardStateResponse(String cardId, Base64Codec blockCardState) {
        this.cardId = cardId;
        this.blockCardState = blockCardState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockCardStateResponse)) {
            return false;
        }
        BlockCardStateResponse blockCardStateResponse = (BlockCardStateResponse) obj;
        // areEqual compares without dereferencing, so two responses with null card ids still match
        // when their states match.
        return Intrinsics.areEqual(this.cardId, blockCardStateResponse.cardId) && Intrinsics.areEqual(this.blockCardState, blockCardStateResponse.blockCardState);
    }

    @Override
    public final int hashCode() {
        // This reads both fields directly, so hashing needs cardId and blockCardState non-null
        // even though equals accepts nulls; for example, a card-id hash of 2 and a state hash of 5
        // give 5 + 2 * 31 = 67.
        return this.blockCardState.hashCode() + (this.cardId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BlockCardStateResponse(cardId=" + this.cardId + ", blockCardState=" + this.blockCardState + ")";
    }

    /** The block state, under the name the block handler reads (SuspendActionHandler). */
    public final Base64Codec getStatus() {
        return this.blockCardState;
    }
}
