/*
 * Pairs a CardRequestInfo with an RsaKeySupplier; with no equals or hashCode of its own, instances
 * compare by identity.
 */
package app.auth.registration;

import app.auth8.CardRequestInfo;
import app.auth8.RsaKeySupplier;

public final class CardRequestPair {
    public final CardRequestInfo cardInfo;
    public final RsaKeySupplier authInfo;

    public CardRequestPair(CardRequestInfo cardRequestInfo, RsaKeySupplier rsaKeySupplier) {
        this.cardInfo = cardRequestInfo;
        this.authInfo = rsaKeySupplier;
    }
}
