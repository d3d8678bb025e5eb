/*
 * Screen event wrapping a card switch action, passed to CardSettingsViewModel.handleEvent. Two
 * events are compared by that action.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.CardAction;
import kotlin.jvm.internal.Intrinsics;

public final class OnSwitchEvent implements CardSettingsMarker2 {
    public final CardAction switchEvent;

    public OnSwitchEvent(CardAction switchEvent) {
        this.switchEvent = switchEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSwitchEvent)) {
            return false;
        }
        OnSwitchEvent that = (OnSwitchEvent) other;
        return Intrinsics.areEqual(this.switchEvent, that.switchEvent);
    }

    @Override
    public final int hashCode() {
        // The constructor has no null check, unlike the error events, so this throws
        // NullPointerException if switchEvent is null.
        return this.switchEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSwitchEvent(switchEvent=" + this.switchEvent + ")";
    }
}
