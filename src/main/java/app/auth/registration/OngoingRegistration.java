/*
 * Value object for a registration in progress: a required cardId plus an optional requestId and
 * pinEncryptionChallenge, with null-safe equality and hashing over all three.
 */
package app.auth.registration;

import TextUtils2.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingRegistration {
    public final String cardId;
    public final String requestId;
    public final String pinEncryptionChallenge;

    /**
     * Arguments map in order to cardId, requestId and pinEncryptionChallenge; only cardId is
     * checked, and a null there fails at once with an error naming cardId.
     */
    public OngoingRegistration(String cardId, String str, String str2) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        this.cardId = cardId;
        this.requestId = str;
        this.pinEncryptionChallenge = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OngoingRegistration)) {
            return false;
        }
        OngoingRegistration ongoingRegistration = (OngoingRegistration) obj;
        return Intrinsics.areEqual(this.cardId, ongoingRegistration.cardId) && Intrinsics.areEqual(this.requestId, ongoingRegistration.requestId) && Intrinsics.areEqual(this.pinEncryptionChallenge, ongoingRegistration.pinEncryptionChallenge);
    }

    @Override
    public final int hashCode() {
        // A null optional field counts as 0; for example, with both optional fields null the
        // result is cardId.hashCode() * 31 * 31, which is cardId.hashCode() * 961.
        int hashCode = this.cardId.hashCode() * 31;
        String str = this.requestId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.pinEncryptionChallenge;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OngoingRegistration(cardId=");
        sb.append(this.cardId);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", pinEncryptionChallenge=");
        return MessageFormatter.appendWithSuffix(sb, this.pinEncryptionChallenge, ")");
    }
}
