/*
 * Pairs a card with an expiration timestamp, as stored per card id in CachingCardRepository's
 * token map, with value equality over both fields.
 */
package app.repository;

import app.time2.Timestamp2;
import session.SessionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class TokenStateWithExpirationTime {
    public final SessionRequest card;
    public final Timestamp2 expirationTime;

    public TokenStateWithExpirationTime(SessionRequest tpmwCard, Timestamp2 expirationTime) {
        this.card = tpmwCard;
        this.expirationTime = expirationTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenStateWithExpirationTime)) {
            return false;
        }
        TokenStateWithExpirationTime tokenStateWithExpirationTime = (TokenStateWithExpirationTime) obj;
        // Both the card and the timestamp must be equal, each compared with null-tolerant
        // areEqual.
        if (!Intrinsics.areEqual(this.card, tokenStateWithExpirationTime.card)) {
            return false;
        }
        return Intrinsics.areEqual(this.expirationTime, tokenStateWithExpirationTime.expirationTime);
    }

    @Override
    public final int hashCode() {
        // The card hash times 31, plus the hash of the millisecond value. A null card or timestamp
        // throws NullPointerException.
        return Long.hashCode(this.expirationTime.milliseconds) + (this.card.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The card field is printed under the label tpmwCard.
        return "TokenStateWithExpirationTime(tpmwCard=" + this.card + ", expirationTime=" + this.expirationTime + ")";
    }
}
