/*
 * Immutable view state that carries the card PIN data once it can be shown. Equality and hash
 * depend only on that data, so two instances that hold equal data compare equal.
 */
package app.flow4;

import pindata.CardPinData;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableState implements ViewState {
    public final CardPinData cardPinData;

    public AvailableState(CardPinData cardPinData) {
        this.cardPinData = cardPinData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardPinData, ((AvailableState) other).cardPinData);
    }

    @Override
    public int hashCode() {
        // Dereferences cardPinData, so it must be non-null here, while equals accepts null through
        // Intrinsics.areEqual.
        return this.cardPinData.hashCode();
    }

    @Override
    public String toString() {
        return "Available(cardPinData=" + this.cardPinData + ")";
    }
}
