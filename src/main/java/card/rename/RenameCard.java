/*
 * Action that asks LandeNexViewModel to rename the card to cardName. Equality and hash depend only
 * on that name.
 */
package card.rename;

import app.util2.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import text.TextBuilders;

public final class RenameCard extends ServiceLocator {
    public final String cardName;

    /**
     * Unlike ValidateCardName, a null name is not rejected here.
     */
    public RenameCard(String cardName) {
        this.cardName = cardName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RenameCard ? Intrinsics.areEqual(this.cardName, ((RenameCard) other).cardName) : false;
    }

    public int hashCode() {
        // A null cardName would throw a NullPointerException here.
        return this.cardName.hashCode();
    }

    public String toString() {
        return TextBuilders.finish(new StringBuilder("RenameCard(cardName="), this.cardName, ")");
    }
}
