/*
 * Represents an adapter item that holds a list of card view states. It is a value object:
 * equality, hash and text form come from that list alone, so two instances with equal lists are
 * interchangeable. The label comes from CryptoUtils.extractKeyName applied to this instance.
 */
package app.solrarel.adapter;

import java.util.List;

import app.cardstate.CardViewState;

import crypto.support.CryptoUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleCardsState implements LabelProvider {

    public final List<CardViewState> cards;

    public MultipleCardsState(List<CardViewState> cards) {
        this.cards = cards;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MultipleCardsState)) {
            return false;
        }
        MultipleCardsState o = (MultipleCardsState) other;
        if (!Intrinsics.areEqual(cards, o.cards))
            return false;
        return true;
    }

    public final int hashCode() {
        return cards.hashCode();
    }

    public final String toString() {
        return (new StringBuilder("MultipleCards(cards=")).append(cards).append(')').toString();
    }

    @Override
    public final String getLabel() {
        return CryptoUtils.extractKeyName(this);
    }
}
