/*
 * Holds the dependencies and fixed settings that the card-payment wiring reads to build its
 * objects: the secure session, the security status, the current card request and the expiry-date
 * provider, plus constant PAN and CVV key names. DependencyFactory reads these final fields
 * directly. The class is a plain value with structural equals, hashCode and toString over every
 * field and the shared CardHolderNameProvider singleton.
 */
package app.cardpayment;

import error.SecureSessionApi;

import app.compat.SecurityStatus;

import credentials.CardHolderNameProvider;
import credentials.ExpiryDateProvider;

import util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class CardAuthConfig {
    /**
     * Set to null by the only constructor, so every instance carries a null action, and equals and
     * hashCode handle it null-safely.
     */
    public final String action;
    public final SecurityStatus biometricManager;
    public final CurrentCardRequest cardCredentialsRequestConfig;
    public final SecureSessionApi secure2WayCommunication;
    /**
     * These fixed key names are passed on to CardCredentialsRetriever. Because they are constant
     * initializers, they are equal in every instance.
     */
    public final String cvvKey = "cvv";
    public final ExpiryDateProvider expiryDateProvider;
    public final String panKey = "fpan";

    public CardAuthConfig(SecureSessionApi secure2WayCommunication, SecurityStatus biometricManager, CurrentCardRequest cardCredentialsRequestConfig, ExpiryDateProvider expiryDateProvider) {
        this.secure2WayCommunication = secure2WayCommunication;
        this.biometricManager = biometricManager;
        this.cardCredentialsRequestConfig = cardCredentialsRequestConfig;
        this.action = null;
        this.expiryDateProvider = expiryDateProvider;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardAuthConfig)) {
            return false;
        }
        CardAuthConfig cardAuthConfig = (CardAuthConfig) obj;
        // Non-null fields are compared with equals directly, so a null dependency passed to the
        // constructor would throw here.
        if (!this.secure2WayCommunication.equals(cardAuthConfig.secure2WayCommunication)) {
            return false;
        }
        if (!this.biometricManager.equals(cardAuthConfig.biometricManager)) {
            return false;
        }
        if (!this.cardCredentialsRequestConfig.equals(cardAuthConfig.cardCredentialsRequestConfig)) {
            return false;
        }
        if (!this.panKey.equals(cardAuthConfig.panKey)) {
            return false;
        }
        if (!this.cvvKey.equals(cardAuthConfig.cvvKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, cardAuthConfig.action)) {
            return false;
        }
        if (!this.expiryDateProvider.equals(cardAuthConfig.expiryDateProvider)) {
            return false;
        }
        CardHolderNameProvider cardHolderNameProvider = CardHolderNameProvider.INSTANCE;
        if (!cardHolderNameProvider.equals(cardHolderNameProvider)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier chain, ((secure*31 + biometric)*31 + request)*31. Here
        // request is the hash of the wrapped API object, which matches
        // CurrentCardRequest.hashCode.
        int hashCode = (this.cardCredentialsRequestConfig.cardCredentialsRequest.hashCode() + ((this.biometricManager.hashCode() + (this.secure2WayCommunication.hashCode() * 31)) * 31)) * 31;
        int actionHash = 0;
        int keysHash = StringBuilders.combineHash(StringBuilders.combineHash(hashCode, 31, this.panKey), 31, this.cvvKey);
        // A null action adds 0. With the constructor's null, the result is therefore N + (E +
        // keysHash*31)*31, where E is the expiry provider's hash and N is the singleton's hash.
        String str = this.action;
        if (str != null) {
            actionHash = str.hashCode();
        }
        return CardHolderNameProvider.INSTANCE.hashCode() + ((this.expiryDateProvider.hashCode() + ((keysHash + actionHash) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Config(secure2WayCommunication=");
        sb.append(this.secure2WayCommunication);
        sb.append(", biometricManager=");
        sb.append(this.biometricManager);
        sb.append(", getCardCredentialsRequestConfig=");
        sb.append(this.cardCredentialsRequestConfig);
        sb.append(", panKey=");
        sb.append(this.panKey);
        sb.append(", cvvKey=");
        sb.append(this.cvvKey);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", expiryDateProvider=");
        sb.append(this.expiryDateProvider);
        sb.append(", cardHolderNameProvider=");
        sb.append(CardHolderNameProvider.INSTANCE);
        sb.append(')');
        return sb.toString();
    }
}
