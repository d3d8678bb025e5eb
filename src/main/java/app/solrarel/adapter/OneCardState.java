/*
 * Represents an adapter item that holds exactly one card view state. It is a value object:
 * equality, hash and text form come from that card alone, so two instances with equal cards
 * compare equal. The label comes from CryptoUtils.extractKeyName applied to this instance.
 */
package app.solrarel.adapter;

import app.cardstate.CardViewState;

import crypto.support.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OneCardState implements LabelProvider {

    public final CardViewState card;

    public OneCardState(CardViewState card) {
        this.card = card;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof OneCardState)) {
            return false;
        }
        OneCardState o = (OneCardState) other;
        if (!Intrinsics.areEqual(card, o.card))
            return false;
        return true;
    }

    public final int hashCode() {
        return card.hashCode();
    }

    public final String toString() {
        return (new StringBuilder("OneCard(card=")).append(card).append(')').toString();
    }

    @Override
    public final String getLabel() {
        return CryptoUtils.extractKeyName(this);
    }
}
