/*
 * An immutable card record with eleven fields. equals compares all eleven in declaration order,
 * hashCode folds the same fields with a multiplier of 31, and toString labels each one.
 */
package app.call2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import textutil.StringBuilders;

public final class MwsCard {
    /**
     * Must be non-null, because hashCode calls cardId.hashCode() directly.
     */
    public final String cardId;
    public final String scheme;
    public final String state;
    public final String type;
    public final String expiry;
    /**
     * Must be non-null for hashCode, which reads its data map.
     */
    public final additionalinfo.AdditionalInfo additionalInfo;
    /**
     * Must be non-null for hashCode; equality compares the list contents, not the list instances.
     */
    public final List cardCapabilities;
    /**
     * Optional, like cardholderName, panSuffix and productName: a null value in any of them adds 0
     * to the hash.
     */
    public final String name;
    public final String cardholderName;
    public final String panSuffix;
    public final String productName;

    public MwsCard(String cardId, String scheme, String state, String type, String expiry, additionalinfo.AdditionalInfo additionalInfo, List cardCapabilities, String name, String cardholderName, String panSuffix, String productName) {
        this.cardId = cardId;
        this.scheme = scheme;
        this.state = state;
        this.type = type;
        this.expiry = expiry;
        this.additionalInfo = additionalInfo;
        this.cardCapabilities = cardCapabilities;
        this.name = name;
        this.cardholderName = cardholderName;
        this.panSuffix = panSuffix;
        this.productName = productName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MwsCard)) {
            return false;
        } else {
            MwsCard that = (MwsCard)other;
            if (!Intrinsics.areEqual(this.cardId, that.cardId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scheme, that.scheme)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expiry, that.expiry)) {
                return false;
            } else if (!Intrinsics.areEqual(this.additionalInfo, that.additionalInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardCapabilities, that.cardCapabilities)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardholderName, that.cardholderName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.panSuffix, that.panSuffix)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.productName, that.productName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals. Each step adds the next field's hash and
        // multiplies by 31, so changing the order changes every hash value.
        int result = StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(StringBuilders.combineHash(this.cardId.hashCode() * 31, 31, this.scheme), 31, this.state), 31, this.type), 31, this.expiry);
        // Uses the hash of the additional info's data map rather than the object's own hashCode.
        result = (this.additionalInfo.data.hashCode() + result) * 31;
        result = (this.cardCapabilities.hashCode() + result) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.cardholderName == null ? 0 : this.cardholderName.hashCode())) * 31;
        result = (result + (this.panSuffix == null ? 0 : this.panSuffix.hashCode())) * 31;
        return result + (this.productName != null ? this.productName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The card id is printed under the label "id", not "cardId".
        StringBuilder builder = new StringBuilder("MwsCard(id=");
        builder.append(this.cardId).append(", scheme=").append(this.scheme).append(", state=")
            .append(this.state)
            .append(", type=")
            .append(this.type)
            .append(", expiry=")
            .append(this.expiry)
            .append(", additionalInfo=")
            .append(this.additionalInfo)
            .append(", cardCapabilities=")
            .append(this.cardCapabilities)
            .append(", name=")
            .append(this.name)
            .append(", cardholderName=")
            .append(this.cardholderName)
            .append(", panSuffix=")
            .append(this.panSuffix)
            .append(", productName=");
        return strings.StringBuilders.finish(builder, this.productName, ")");
    }
}
