/*
 * A value type for the data a provisioning request carries: three required strings, four optional
 * strings and optional user details. The constructor rejects null required values and uses mask
 * bits to null out optional ones. equals, hashCode and toString then cover all eight fields in
 * constructor argument order.
 */
package tpc.provisioning.model;

import kotlin.jvm.internal.Intrinsics;

import util.HashCombiner;

public final class TpcProvisioningData {
    public final String authorizationCode;
    public final String cardType;
    public final String encryptedPayload;
    public final String panSuffix;
    public final String publicKeyId;
    public final String scheme;
    public final TpcProvisioningUserDetails userDetails;
    public final String tokenRequestorId;

    // bits of mask set the matching optional arguments to null
    public TpcProvisioningData(String encryptedPayload, String authorizationCode, String scheme, String publicKeyId, String panSuffix, String cardType, TpcProvisioningUserDetails userDetails, String tokenRequestorId, int mask) {
        // The three required values throw at once if null; no mask bit touches them, so bits 1, 2
        // and 4 of mask have no effect.
        Intrinsics.checkNotNullParameter(encryptedPayload, "encryptedPayload");
        Intrinsics.checkNotNullParameter(authorizationCode, "authorizationCode");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        // Each set bit from 8 to 0x80 drops the matching argument, whatever was passed: mask 0x18
        // nulls publicKeyId and panSuffix, and mask 0 keeps all five.
        String resolvedPublicKeyId = (mask & 8) != 0 ? null : publicKeyId;
        String resolvedPanSuffix = (mask & 0x10) != 0 ? null : panSuffix;
        String resolvedCardType = (mask & 0x20) != 0 ? null : cardType;
        TpcProvisioningUserDetails resolvedUserDetails = (mask & 0x40) != 0 ? null : userDetails;
        String resolvedTokenRequestorId = (mask & 0x80) != 0 ? null : tokenRequestorId;
        this.encryptedPayload = encryptedPayload;
        this.authorizationCode = authorizationCode;
        this.scheme = scheme;
        this.publicKeyId = resolvedPublicKeyId;
        this.panSuffix = resolvedPanSuffix;
        this.cardType = resolvedCardType;
        this.userDetails = resolvedUserDetails;
        this.tokenRequestorId = resolvedTokenRequestorId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpcProvisioningData)) {
            return false;
        }
        TpcProvisioningData tpcProvisioningData = (TpcProvisioningData) obj;
        // userDetails is compared through its own equals, so two separately built details objects
        // with equal fields still match.
        return Intrinsics.areEqual(this.encryptedPayload, tpcProvisioningData.encryptedPayload) && Intrinsics.areEqual(this.authorizationCode, tpcProvisioningData.authorizationCode) && Intrinsics.areEqual(this.scheme, tpcProvisioningData.scheme) && Intrinsics.areEqual(this.publicKeyId, tpcProvisioningData.publicKeyId) && Intrinsics.areEqual(this.panSuffix, tpcProvisioningData.panSuffix) && Intrinsics.areEqual(this.cardType, tpcProvisioningData.cardType) && Intrinsics.areEqual(this.userDetails, tpcProvisioningData.userDetails) && Intrinsics.areEqual(this.tokenRequestorId, tpcProvisioningData.tokenRequestorId);
    }

    public final int hashCode() {
        // The three required fields are hashed without null checks; authorizationCode and scheme
        // are folded in through HashCombiner.addString with multiplier 31.
        int hash = HashCombiner.addString(HashCombiner.addString(this.encryptedPayload.hashCode() * 31, 31, this.authorizationCode), 31, this.scheme);
        String publicKeyId = this.publicKeyId;
        int i = 0;
        // Each optional field adds 0 when null before the multiply by 31, so with all optionals
        // null the hash depends only on the required fields.
        int hashCode = (hash + (publicKeyId == null ? 0 : publicKeyId.hashCode())) * 31;
        String panSuffix = this.panSuffix;
        int hashCode2 = (hashCode + (panSuffix == null ? 0 : panSuffix.hashCode())) * 31;
        String cardType = this.cardType;
        int hashCode3 = (hashCode2 + (cardType == null ? 0 : cardType.hashCode())) * 31;
        TpcProvisioningUserDetails userDetails = this.userDetails;
        int hashCode4 = (hashCode3 + (userDetails == null ? 0 : userDetails.hashCode())) * 31;
        String tokenRequestorId = this.tokenRequestorId;
        if (tokenRequestorId != null) {
            i = tokenRequestorId.hashCode();
        }
        // tokenRequestorId is added last, with no further multiply.
        return hashCode4 + i;
    }

    public final String toString() {
        String encryptedPayload = this.encryptedPayload;
        String authorizationCode = this.authorizationCode;
        String scheme = this.scheme;
        String publicKeyId = this.publicKeyId;
        String panSuffix = this.panSuffix;
        String cardType = this.cardType;
        TpcProvisioningUserDetails userDetails = this.userDetails;
        // Fields are printed in constructor argument order, which differs from declaration order.
        return "TpcProvisioningData(encryptedPayload=" + encryptedPayload + ", authorizationCode=" + authorizationCode + ", scheme=" + scheme + ", publicKeyId=" + publicKeyId + ", panSuffix=" + panSuffix + ", cardType=" + cardType + ", userDetails=" + userDetails + ", tokenRequestorId=" + this.tokenRequestorId + ")";
    }
}
