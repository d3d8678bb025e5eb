/*
 * Immutable holder for the four collaborators that the card PIN definitions in
 * ScopeDefinitionFactory read: a secure session API, a security status, a card PIN API and a card
 * name provider. Equality, hashing and toString all cover the four fields in the same order.
 */
package app.di6;

import app.compat.SecurityStatus;
import card.pin.ViaCard;
import com.albedor.tpmw.mws.v2.cards.GetCardPinApi;
import error.SecureSessionApi;

public final class Secure2WayConfig {
    public final SecureSessionApi secure2WayCommunication;
    public final SecurityStatus biometricManager;
    public final GetCardPinApi cardPinRequest;
    public final ViaCard cardNameProvider;

    public Secure2WayConfig(SecureSessionApi secureSessionApi, SecurityStatus securityStatus, GetCardPinApi cardPinRequest, ViaCard viaCard) {
        this.secure2WayCommunication = secureSessionApi;
        this.biometricManager = securityStatus;
        this.cardPinRequest = cardPinRequest;
        this.cardNameProvider = viaCard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Secure2WayConfig)) {
            return false;
        }
        Secure2WayConfig secure2WayConfig = (Secure2WayConfig) obj;
        // Each field's equals is called directly, so a config holding a null field throws
        // NullPointerException here instead of comparing.
        return this.secure2WayCommunication.equals(secure2WayConfig.secure2WayCommunication) && this.biometricManager.equals(secure2WayConfig.biometricManager) && this.cardPinRequest.equals(secure2WayConfig.cardPinRequest) && this.cardNameProvider.equals(secure2WayConfig.cardNameProvider);
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold in field order, ((a*31 + b)*31 + c)*31 + d, where a
        // is the session API hash and d is the card name provider hash.
        return this.cardNameProvider.hashCode() + ((this.cardPinRequest.hashCode() + ((this.biometricManager.hashCode() + (this.secure2WayCommunication.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Config(secure2WayCommunication=" + this.secure2WayCommunication + ", biometricManager=" + this.biometricManager + ", cardPinRequest=" + this.cardPinRequest + ", cardNameProvider=" + this.cardNameProvider + ")";
    }
}
