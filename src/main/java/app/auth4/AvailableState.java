/*
 * Auth state carrying the fetched card credentials; CardCredentialsScreen checks for it in onPause
 * and onWindowFocusChanged before cancelling login or hiding the header.
 */
package app.auth4;

import kotlin.jvm.internal.Intrinsics;
import payment.card.CardCredentials;

public final class AvailableState implements AuthState {
    public final CardCredentials cardCredentials;

    public AvailableState(CardCredentials cardCredentials) {
        // Null credentials are rejected with an exception, so equals and hashCode can use the
        // field without null checks.
        Intrinsics.checkNotNullParameter(cardCredentials, "cardCredentials");
        this.cardCredentials = cardCredentials;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        return Intrinsics.areEqual(this.cardCredentials, ((AvailableState) other).cardCredentials);
    }

    @Override
    public final int hashCode() {
        return this.cardCredentials.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(cardCredentials=" + this.cardCredentials + ")";
    }
}
