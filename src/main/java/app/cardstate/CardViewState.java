/*
 * Immutable value pairing a card request with its optional blocking state, with value-based
 * equality, hashing and text form.
 */
package app.cardstate;

import kotlin.jvm.internal.Intrinsics;
import app.support.BlockingState;
import session.SessionRequest;

public final class CardViewState {
    public final SessionRequest tpmwCard;
    public final BlockingState cardBlockingState;
    public CardViewState(SessionRequest tpmwCard, BlockingState cardBlockingState) {
        this.tpmwCard = tpmwCard;
        this.cardBlockingState = cardBlockingState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardViewState)) {
            return false;
        }
        CardViewState cardViewState = (CardViewState) obj;
        // Both fields go through Intrinsics.areEqual, which treats two nulls as equal, so two
        // pairs without a blocking state still match.
        return Intrinsics.areEqual(this.tpmwCard, cardViewState.tpmwCard) && Intrinsics.areEqual(this.cardBlockingState, cardViewState.cardBlockingState);
    }

    public int hashCode() {
        // The card's hash is taken directly, so the card must be non-null; a null blocking state
        // adds 0, so a card hashing to 2 with no blocking state gives 62.
        int hashCode = this.tpmwCard.hashCode() * 31;
        BlockingState blockingState = this.cardBlockingState;
        return hashCode + (blockingState == null ? 0 : blockingState.hashCode());
    }

    public String toString() {
        return "CardViewState(tpmwCard=" + this.tpmwCard + ", cardBlockingState=" + this.cardBlockingState + ')';
    }
}
