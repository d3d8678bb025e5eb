/*
 * Immutable value that holds the card number, expiry and holder name collected by the submit
 * click. Equality, hashing and the text form are built field by field over all three. Kotlin's
 * parameter checks reject a null pan or cardExpiry in the constructor, but a null cardHolder is
 * accepted.
 */
package app.cardregistration.input;

import app.hashing.HashCodes;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationData2 {
    public final String pan;
    public final String cardExpiry;
    public final String cardHolder;

    public CardRegistrationData2(String pan, String cardExpiry, String cardHolder) {
        Intrinsics.checkNotNullParameter((Object) pan, "pan");
        Intrinsics.checkNotNullParameter((Object) cardExpiry, "cardExpiry");
        this.pan = pan;
        this.cardExpiry = cardExpiry;
        this.cardHolder = cardHolder;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        return StringBuilders.appendAndBuild(sb.append("OnRegisterCardData(pan=").append(this.pan).append(", cardExpiry=").append(this.cardExpiry).append(", cardHolder="), this.cardHolder, ")");
    }

    @Override
    public final int hashCode() {
        // The hash of pan is multiplied by 31 and combined with cardExpiry, and the hash of
        // cardHolder is added last. Because cardHolder.hashCode() is called directly, hashing
        // needs a non-null holder even though the constructor allows null.
        final int n = HashCodes.combine(this.pan.hashCode() * 31, 31, this.cardExpiry);
        return this.cardHolder.hashCode() + n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof CardRegistrationData2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pan, ((CardRegistrationData2) o).pan)) {
                return false;
            }
            final CardRegistrationData2 other = (CardRegistrationData2) o;
            if (!Intrinsics.areEqual(this.cardExpiry, other.cardExpiry)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cardHolder, other.cardHolder)) {
                return false;
            }
        }
        return true;
    }
}
