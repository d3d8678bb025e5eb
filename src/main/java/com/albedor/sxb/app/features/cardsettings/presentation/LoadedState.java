/*
 * Event carrying the synced card that CardStateMapper found for the owner. Equality on the card
 * lets distinctUntilChanged in CardSettingsStateFactory drop a repeated emission of an equal card.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import session.SessionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedState implements CardSettingsEvent {
    public final SessionRequest card;

    public LoadedState(SessionRequest card) {
        this.card = card;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedState)) {
            return false;
        }
        LoadedState other = (LoadedState) o;
        if (!Intrinsics.areEqual(card, other.card)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return card.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(card=" + card + ")";
    }
}
