/*
 * An immutable value holding a card number, security code and expiry date, with equality, hashing
 * and a text form built field by field.
 */
package payment.card;

import TextUtils2.MessageFormatter;

import hashing.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CardCredentials {
    public final String pan;
    public final String cvv;
    public final String expiryDate;

    public CardCredentials(String pan, String cvv, String expiryDate) {
        this.pan = pan;
        this.cvv = cvv;
        this.expiryDate = expiryDate;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CardCredentials)) {
            return false;
        }
        CardCredentials cardCredentials = (CardCredentials)object;
        // pan and cvv are compared with equals on this object's own values, while expiryDate uses
        // a null-tolerant comparison, so two null expiry dates count as equal.
        if (!this.pan.equals(cardCredentials.pan)) {
            return false;
        }
        if (!this.cvv.equals(cardCredentials.cvv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDate, cardCredentials.expiryDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash starts from pan's hash times 31, folds in cvv through addHash, then adds
        // expiryDate's hash (0 when null) and multiplies the sum by 31.
        int n = StringBuilders.addHash(this.pan.hashCode() * 31, 31, this.cvv);
        String string2 = this.expiryDate;
        int n2 = string2 == null ? 0 : string2.hashCode();
        return (n + n2) * 31 + 0;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("CardCredentials(pan=");
        stringBuilder.append(this.pan);
        stringBuilder.append(", cvv=");
        stringBuilder.append(this.cvv);
        stringBuilder.append(", expiryDate=");
        // The holder name is written as the fixed text null; appendAndToString appends expiryDate
        // and that closing text, then returns the string.
        return MessageFormatter.appendAndToString(stringBuilder, this.expiryDate, ", cardHolderName=null)");
    }
}
