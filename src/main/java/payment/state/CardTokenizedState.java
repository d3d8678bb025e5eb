/*
 * Payment state for a tokenized card, compared, hashed and printed by its token state alone.
 * equals tolerates a null token through Intrinsics.areEqual, but hashCode calls
 * tokenState.hashCode() directly.
 */
package payment.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card is tokenized; tokenState holds the token state.
 */
public final class CardTokenizedState implements PaymentState {
    public final CardToken tokenState;

    public CardTokenizedState(CardToken tokenState) { this.tokenState = tokenState; }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof CardTokenizedState) == false) {
            return false;
        }
        CardTokenizedState cardTokenizedState = (CardTokenizedState) object;
        return Intrinsics.areEqual(this.tokenState, cardTokenizedState.tokenState);
    }

    @Override
    public final int hashCode() { return this.tokenState.hashCode(); }

    @Override
    public final String toString() { return "CardTokenized(tokenState=" + this.tokenState + ")"; }
}
