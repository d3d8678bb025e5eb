/*
 * Immutable bundle of general card settings: encrypted card data, currency, the phone number for
 * blocking, language and a replacement card id. Currency and phone number are required, and the
 * other three may be null. equals, hashCode and toString cover all five fields in declaration
 * order.
 */
package app.blocking.model;

import app.hashing.HashCodes;
import app.utils.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class General {
    public final String encryptedCardData;
    public final String currency;
    public final String blockCardPhoneNumber;
    public final String language;
    public final String replacementCardId;

    public General(String encryptedCardData, String currency, String blockCardPhoneNumber, String language, String replacementCardId) {
        // Only these two parameters are checked, so a null here throws before any field is set,
        // while the other three are stored as given.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(blockCardPhoneNumber, "blockCardPhoneNumber");
        this.encryptedCardData = encryptedCardData;
        this.currency = currency;
        this.blockCardPhoneNumber = blockCardPhoneNumber;
        this.language = language;
        this.replacementCardId = replacementCardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof General)) {
            return false;
        }
        General general = (General) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with the same nullable
        // fields left null still compare equal.
        return Intrinsics.areEqual(this.encryptedCardData, general.encryptedCardData) && Intrinsics.areEqual(this.currency, general.currency) && Intrinsics.areEqual(this.blockCardPhoneNumber, general.blockCardPhoneNumber) && Intrinsics.areEqual(this.language, general.language) && Intrinsics.areEqual(this.replacementCardId, general.replacementCardId);
    }

    @Override
    public final int hashCode() {
        String str = this.encryptedCardData;
        // A null encryptedCardData adds 0 before the required currency and phone number are folded
        // in through HashCodes.combine with the argument 31.
        int c = HashCodes.combine(HashCodes.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.currency), 31, this.blockCardPhoneNumber);
        String str2 = this.language;
        // The nullable language and replacementCardId each add 0 when null, continuing the fold in
        // the same field order as equals.
        int hashCode = (c + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.replacementCardId;
        return hashCode + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("General(encryptedCardData=");
        sb.append(this.encryptedCardData);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", blockCardPhoneNumber=");
        sb.append(this.blockCardPhoneNumber);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", replacementCardId=");
        return MessageFormatter.appendAndClose(sb, this.replacementCardId, ")");
    }
}
