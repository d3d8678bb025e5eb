/*
 * Action that asks LandeNexViewModel to validate cardName and publish the verdict. Equality and
 * hash depend only on that name.
 */
package card.rename;

import app.util2.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import text.TextBuilders;

public final class ValidateCardName extends ServiceLocator {
    public final String cardName;

    public ValidateCardName(String cardName) {
        // A null name is rejected here, so hashCode and the validator never see null.
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        this.cardName = cardName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ValidateCardName ? Intrinsics.areEqual(this.cardName, ((ValidateCardName) other).cardName) : false;
    }

    public int hashCode() {
        return this.cardName.hashCode();
    }

    public String toString() {
        return TextBuilders.finish(new StringBuilder("ValidateCardName(cardName="), this.cardName, ")");
    }
}
