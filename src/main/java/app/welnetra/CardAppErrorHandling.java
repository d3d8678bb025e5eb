/*
 * Value holder wrapping one BlockedByIssuerErrorHandler, with equality, hash and text all taken
 * from that handler.
 */
package app.welnetra;

import app.di.definitions.BlockedByIssuerErrorHandler;

public final class CardAppErrorHandling {
    public final BlockedByIssuerErrorHandler cardBlockedByIssuer;

    public CardAppErrorHandling(BlockedByIssuerErrorHandler cardBlockedByIssuer) {
        this.cardBlockedByIssuer = cardBlockedByIssuer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CardAppErrorHandling)) {
            return false;
        }
        CardAppErrorHandling cardAppErrorHandling = (CardAppErrorHandling) obj;
        // Delegates to the handler's equals; a null handler throws here rather than comparing as
        // false.
        return this.cardBlockedByIssuer.equals(cardAppErrorHandling.cardBlockedByIssuer);
    }

    @Override
    public final int hashCode() {
        // XORs the handler's hash with a fixed constant, so equal handlers give equal hashes.
        return this.cardBlockedByIssuer.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "TpmwCardAppErrorHandling{cardBlockedByIssuer=" + this.cardBlockedByIssuer + "}";
    }
}
