/*
 * Screen state meaning the token groups were loaded, carrying them in tokenListGroups.
 * TokenListStateRenderer reacts to it by showing the list and submitting the active and inactive
 * tokens to the adapter under headers. Two instances are equal when their groups are equal, and
 * the hash follows the groups' own hash.
 */
package app.tokenization.ui;

import payment.tokens.CardTokenGroups;

import kotlin.jvm.internal.Intrinsics;

public final class CardTokensLoaded implements ConfirmClickListener {
    public final CardTokenGroups tokenListGroups;

    public CardTokensLoaded(CardTokenGroups tokenListGroups) {
        this.tokenListGroups = tokenListGroups;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CardTokensLoaded)) return false;
        CardTokensLoaded cardTokensLoaded = (CardTokensLoaded) object;
        if (!Intrinsics.areEqual(this.tokenListGroups, cardTokensLoaded.tokenListGroups)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.tokenListGroups.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardTokensLoaded(tokenListGroups=");
        sb.append(this.tokenListGroups);
        sb.append(")");
        return sb.toString();
    }
}
