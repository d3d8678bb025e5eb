/*
 * Screen event wrapping a currency setting command, passed to CardSettingsViewModel.handleEvent.
 * Two events are equal when their commands are equal.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.RemoteSettingCommand;
import kotlin.jvm.internal.Intrinsics;

public final class OnCurrencyEvent implements CardSettingsMarker2 {
    public final RemoteSettingCommand currencyEvent;

    public OnCurrencyEvent(RemoteSettingCommand currencyEvent) {
        this.currencyEvent = currencyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCurrencyEvent)) {
            return false;
        }
        OnCurrencyEvent that = (OnCurrencyEvent) other;
        return Intrinsics.areEqual(this.currencyEvent, that.currencyEvent);
    }

    @Override
    public final int hashCode() {
        // Calls currencyEvent.hashCode() directly, so a null command passed to the constructor
        // makes this throw. equals, by contrast, treats two nulls as equal.
        return this.currencyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCurrencyEvent(currencyEvent=" + this.currencyEvent + ")";
    }
}
