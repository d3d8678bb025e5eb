/*
 * Holds the SwitchLambda that CardPinFetcher invokes with a card ID to get the card name returned
 * with the PIN.
 */
package card.pin;

import app.mellenix.enrollment2.SwitchLambda;

public final class ViaCard {
    public final SwitchLambda cardName;

    public ViaCard(SwitchLambda cardName) {
        this.cardName = cardName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViaCard)) return false;
        ViaCard other = (ViaCard) o;
        // Equality rests on the lambda's own equals, and this line throws if cardName is null.
        if (!cardName.equals(other.cardName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cardName.hashCode();
    }

    @Override
    public final String toString() {
        return "ViaCard(getCardName=" + this.cardName + ")";
    }
}
