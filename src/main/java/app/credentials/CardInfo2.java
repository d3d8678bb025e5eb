/*
 * Value record for one card: id, display name, masked number, scheme and an eligibility flag, with
 * field-by-field equality and short aliases for the Click to Pay mapping.
 */
package app.credentials;

import app.mellenix.state.CardScheme;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfo2 {
    public final String cardId;
    public final String displayName;
    public final String maskedPan;
    public final CardScheme scheme;
    public final boolean isEligibleForMelleNix;

    public CardInfo2(String cardId, String displayName, String maskedPan, CardScheme scheme, boolean isEligibleForMelleNix) {
        // Only displayName is checked; cardId and maskedPan may be null and hash as 0.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.cardId = cardId;
        this.displayName = displayName;
        this.maskedPan = maskedPan;
        this.scheme = scheme;
        this.isEligibleForMelleNix = isEligibleForMelleNix;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CardInfo2)) return false;
        CardInfo2 that = (CardInfo2) other;
        if (!Intrinsics.areEqual(cardId, that.cardId)) return false;
        if (!Intrinsics.areEqual(displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(maskedPan, that.maskedPan)) return false;
        // Schemes are compared by reference, which for an enum constant is the same as equality.
        if (scheme != that.scheme) return false;
        return isEligibleForMelleNix == that.isEligibleForMelleNix;
    }

    public final int hashCode() {
        int result = cardId == null ? 0 : cardId.hashCode();
        result = result * 31 + displayName.hashCode();
        result = result * 31 + (maskedPan == null ? 0 : maskedPan.hashCode());
        // scheme is hashed without a null guard, so hashCode needs a non-null scheme.
        result = result * 31 + scheme.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag alone changes the
        // hash.
        result = result * 31 + Boolean.hashCode(isEligibleForMelleNix);
        return result;
    }

    public final String toString() {
        return "Card(cardId=" + cardId + ", displayName=" + displayName + ", maskedPan=" + maskedPan + ", scheme=" + scheme + ", isEligibleForMelleNix=" + isEligibleForMelleNix + ")";
    }

    /** cardId under the name the Click to Pay mapping reads. */
    public final String getId() {
        return cardId;
    }

    /**
     * isEligibleForMelleNix under a shorter name.
     */
    public final boolean getEligible() {
        return isEligibleForMelleNix;
    }
}
