package app.cardregistration.otrc;

import text.MessageFormatter;

/**
 * Both fields are checked non-null at construction and never change afterwards. Equality and hash
 * use both.
 */
public final class CardDetails {

    public final String last4Digits;

    public final String expiryDate;

    public CardDetails(String last4Digits, String expiryData) {
        sm.k_2.f(last4Digits, "last4Digits");
        sm.k_2.f(expiryData, "expiryData");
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
        if (sm.k_2.a(this.last4Digits, cardDetails.last4Digits) && sm.k_2.a(this.expiryDate, cardDetails.expiryDate)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With h1 as the hash of last4Digits and h2 as the hash of expiryDate, this returns 31*h1
        // + h2, wrapping on int overflow.
        return this.expiryDate.hashCode() + (this.last4Digits.hashCode() * 31);
    }

    public final String toString() {
        return MessageFormatter.format(new StringBuilder("Initial(last4Digits=").append(this.last4Digits).append(", expiryData="), this.expiryDate, ")");
    }
}
