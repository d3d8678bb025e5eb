/*
 * Holds the secure session API, security status and card PIN change API that the card PIN
 * factories read, with value equality over all three fields.
 */
package app.pin;

import com.albedor.tpmw.mws.v2.cards.ChangeCardPinApi;

import error.SecureSessionApi;

import kotlin.jvm.internal.Intrinsics;

import app.compat.SecurityStatus;

public final class CardPinConfig {
    public final SecureSessionApi secure2WayCommunication;
    public final SecurityStatus biometricManager;
    public final ChangeCardPinApi changeCardPinRequest;

    public CardPinConfig(SecureSessionApi secureSession, SecurityStatus status, ChangeCardPinApi cardRequest) {
        this.secure2WayCommunication = secureSession;
        this.biometricManager = status;
        this.changeCardPinRequest = cardRequest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only CardPinConfig instances can match, and the field checks use Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (!(o instanceof CardPinConfig)) return false;
        CardPinConfig other = (CardPinConfig) o;
        SecureSessionApi otherSecure = other.secure2WayCommunication;
        if (!Intrinsics.areEqual(this.secure2WayCommunication, otherSecure)) return false;
        if (!Intrinsics.areEqual(this.biometricManager, other.biometricManager)) return false;
        if (!Intrinsics.areEqual(this.changeCardPinRequest, other.changeCardPinRequest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes combine as (a*31 + b)*31 + c, so field hashes 1, 2 and 3 give (31 + 2)*31 + 3 =
        // 1026. Unlike equals, this calls hashCode on each field directly, so a null field throws
        // NullPointerException here.
        int hash = this.secure2WayCommunication.hashCode() * 31;
        int hash1 = (this.biometricManager.hashCode() + hash) * 31;
        return this.changeCardPinRequest.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        // The label reads "Config" rather than the class name.
        return "Config(secure2WayCommunication=" + this.secure2WayCommunication + ", biometricManager=" + this.biometricManager + ", changeCardPinRequest=" + this.changeCardPinRequest + ")";
    }
}
