/*
 * An immutable value holding a card's last four digits and its expiry text; equality and hashing
 * use both fields. The view model starts its state flow with one of these, and the collector turns
 * it into the card label.
 */
package app.cardregistration.otrc;

import text.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetails {

    public final String last4Digits;

    public final String expiryDate;

    /**
     * Both arguments are null-checked before assignment, so a null fails here and the other
     * methods can read the fields without checks.
     */
    public CardDetails(String last4Digits, String expiryData) {
        Intrinsics.checkNotNullParameter(last4Digits, "last4Digits");
        Intrinsics.checkNotNullParameter(expiryData, "expiryData");
        this.last4Digits = last4Digits;
        this.expiryDate = expiryData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetails)) {
            return false;
        }
        CardDetails cardDetails = (CardDetails) obj;
        if (Intrinsics.areEqual(this.last4Digits, cardDetails.last4Digits) && Intrinsics.areEqual(this.expiryDate, cardDetails.expiryDate)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The result is expiry hash + 31 × digits hash, which agrees with equals because both
        // fields take part.
        return this.expiryDate.hashCode() + (this.last4Digits.hashCode() * 31);
    }

    public final String toString() {
        return MessageFormatter.format(new StringBuilder("Initial(last4Digits=").append(this.last4Digits).append(", expiryData="), this.expiryDate, ")");
    }
}
