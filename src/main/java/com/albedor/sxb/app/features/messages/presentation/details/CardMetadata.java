/*
 * Immutable holder for a phone number plus three optional card fields. Only phoneNumber is checked
 * for null. equals and hashCode cover all four fields in the same order, so two instances are
 * equal exactly when each field pair is equal or both are null.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import textutils.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CardMetadata {
    public final String cardName;
    public final String cardScheme;
    public final String maskedNumber;
    public final String phoneNumber;

    /**
     * Parameters arrive as phone, name, masked number, scheme, which is not the field declaration
     * order. A null phoneNumber throws here before any field is set.
     */
    public CardMetadata(String phoneNumber, String cardName, String maskedNumber, String cardScheme) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
        this.cardName = cardName;
        this.maskedNumber = maskedNumber;
        this.cardScheme = cardScheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardMetadata)) {
            return false;
        }
        CardMetadata cardMetadata = (CardMetadata) obj;
        return Intrinsics.areEqual(this.phoneNumber, cardMetadata.phoneNumber) && Intrinsics.areEqual(this.cardName, cardMetadata.cardName) && Intrinsics.areEqual(this.maskedNumber, cardMetadata.maskedNumber) && Intrinsics.areEqual(this.cardScheme, cardMetadata.cardScheme);
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0. With all three optional fields null, the result is
        // phoneNumber.hashCode() * 29791 (31 cubed), and int overflow simply wraps.
        int hashCode = this.phoneNumber.hashCode() * 31;
        String cardName = this.cardName;
        int hashCode2 = (hashCode + (cardName == null ? 0 : cardName.hashCode())) * 31;
        String maskedNumber = this.maskedNumber;
        int hashCode3 = (hashCode2 + (maskedNumber == null ? 0 : maskedNumber.hashCode())) * 31;
        String cardScheme = this.cardScheme;
        return hashCode3 + (cardScheme != null ? cardScheme.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardMetadata(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", cardName=");
        // StringBuilder.append writes a null name or number as the text null.
        sb.append(this.cardName);
        sb.append(", maskedNumber=");
        sb.append(this.maskedNumber);
        sb.append(", cardScheme=");
        return MessageFormatter.appendField(sb, this.cardScheme, ")");
    }
}
