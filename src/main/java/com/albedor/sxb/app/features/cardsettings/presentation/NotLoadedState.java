/*
 * Event for a card that is not available yet, wrapping the SettingsState that gives the reason:
 * AttributeNames, LoadingFailedState or DetailsState as produced by CardStateMapper. Events
 * wrapping equal states are equal, which distinctUntilChanged in CardSettingsStateFactory relies
 * on.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import kotlin.jvm.internal.Intrinsics;

public final class NotLoadedState implements CardSettingsEvent {
    public final SettingsState state;

    public NotLoadedState(SettingsState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotLoadedState)) {
            return false;
        }
        NotLoadedState other = (NotLoadedState) o;
        if (!Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "NotLoaded(state=" + state + ")";
    }
}
