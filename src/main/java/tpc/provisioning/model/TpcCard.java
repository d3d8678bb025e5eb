/*
 * A value type for a card: its id, brand, type, holder name, wallet eligibility flags, encrypted
 * payload and PAN suffix, all held in final fields. equals, hashCode and toString each cover all
 * eight fields in the same order, so two cards with equal fields are equal and hash alike.
 */
package tpc.provisioning.model;

import session.CardBrand;
import session.CardType;

import hash.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TpcCard {
    public final String id;
    public final CardBrand scheme;
    public final CardType type;
    public final String cardHolderName;
    public final boolean isEligibleForGooglePay;
    public final boolean isEligibleForSamsungPay;
    public final String encryptedPayload;
    public final String panSuffix;

    public TpcCard(String id, CardBrand scheme, CardType type, String cardHolderName, boolean isEligibleForGooglePay,
            boolean isEligibleForSamsungPay, String encryptedPayload, String panSuffix) {
        this.id = id;
        this.scheme = scheme;
        this.type = type;
        this.cardHolderName = cardHolderName;
        this.isEligibleForGooglePay = isEligibleForGooglePay;
        this.isEligibleForSamsungPay = isEligibleForSamsungPay;
        this.encryptedPayload = encryptedPayload;
        this.panSuffix = panSuffix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpcCard)) {
            return false;
        }
        TpcCard tpcCard = (TpcCard) obj;
        // Brand and type are compared with ==, and the strings with areEqual, which counts two
        // nulls as equal.
        return Intrinsics.areEqual(this.id, tpcCard.id) && this.scheme == tpcCard.scheme && this.type == tpcCard.type && Intrinsics.areEqual(this.cardHolderName, tpcCard.cardHolderName) && this.isEligibleForGooglePay == tpcCard.isEligibleForGooglePay && this.isEligibleForSamsungPay == tpcCard.isEligibleForSamsungPay && Intrinsics.areEqual(this.encryptedPayload, tpcCard.encryptedPayload) && Intrinsics.areEqual(this.panSuffix, tpcCard.panSuffix);
    }

    @Override
    public final int hashCode() {
        // id, scheme and type are dereferenced directly, so hashCode needs them non-null; the
        // later nullable fields add 0 when null.
        int hashCode = ((((this.id.hashCode() * 31) + this.scheme.hashCode()) * 31) + this.type.hashCode()) * 31;
        String holderName = this.cardHolderName;
        int withHolder = (hashCode + (holderName == null ? 0 : holderName.hashCode())) * 31;
        // Both flags go through HashUtils.addBoolean with the running hash and multiplier 31.
        int withGooglePay = HashUtils.addBoolean(this.isEligibleForGooglePay, withHolder, 31);
        int withSamsungPay = HashUtils.addBoolean(this.isEligibleForSamsungPay, withGooglePay, 31);
        String payload = this.encryptedPayload;
        int withPayload = (withSamsungPay + (payload == null ? 0 : payload.hashCode())) * 31;
        String suffix = this.panSuffix;
        // The suffix is added without a final multiply by 31, so a null suffix leaves withPayload
        // as the result.
        return withPayload + (suffix != null ? suffix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        CardBrand scheme = this.scheme;
        CardType type = this.type;
        String cardHolderName = this.cardHolderName;
        boolean googlePay = this.isEligibleForGooglePay;
        boolean samsungPay = this.isEligibleForSamsungPay;
        String encryptedPayload = this.encryptedPayload;
        // Prints all eight fields in declaration order.
        return "TpcCard(id=" + id + ", scheme=" + scheme + ", type=" + type + ", cardHolderName=" + cardHolderName + ", isEligibleForGooglePay=" + googlePay + ", isEligibleForSamsungPay=" + samsungPay + ", encryptedPayload=" + encryptedPayload + ", panSuffix=" + this.panSuffix + ")";
    }
}
