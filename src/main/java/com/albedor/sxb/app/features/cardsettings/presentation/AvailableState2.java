/*
 * Immutable value holding a loaded card and its remote settings: four RemoteSwitch toggles, the
 * allowed regions and the currency setting for the notification limit. It implements
 * CardSettingsState. Equality and hashing cover all seven fields, so two states built from equal
 * parts compare equal. CardSettingsResultHandler takes the current state of this type and uses
 * notificationLimitCurrency.id to decide which setting a value returned from the range input
 * screen updates.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.account.CurrencyRemoteUpdate;
import app.account.RemoteSwitch;
import app.regions.AllowedRegions;
import session.SessionRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableState2 implements CardSettingsState {
    public final SessionRequest tpmwCard;
    public final RemoteSwitch ecommerceSwitch;
    public final RemoteSwitch atmSwitch;
    public final RemoteSwitch gamblingAndBettingSwitch;
    public final RemoteSwitch contactlessSwitch;
    public final AllowedRegions allowedRegions;
    public final CurrencyRemoteUpdate notificationLimitCurrency;

    public AvailableState2(SessionRequest tpmwCard, RemoteSwitch ecommerceSwitch, RemoteSwitch atmSwitch,
            RemoteSwitch gamblingAndBettingSwitch, RemoteSwitch contactlessSwitch, AllowedRegions allowedRegions,
            CurrencyRemoteUpdate notificationLimitCurrency) {
        this.tpmwCard = tpmwCard;
        this.ecommerceSwitch = ecommerceSwitch;
        this.atmSwitch = atmSwitch;
        this.gamblingAndBettingSwitch = gamblingAndBettingSwitch;
        this.contactlessSwitch = contactlessSwitch;
        this.allowedRegions = allowedRegions;
        this.notificationLimitCurrency = notificationLimitCurrency;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailableState2)) {
            return false;
        }
        AvailableState2 other = (AvailableState2) o;
        if (!Intrinsics.areEqual(tpmwCard, other.tpmwCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(ecommerceSwitch, other.ecommerceSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(atmSwitch, other.atmSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(gamblingAndBettingSwitch, other.gamblingAndBettingSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactlessSwitch, other.contactlessSwitch)) {
            return false;
        }
        if (!Intrinsics.areEqual(allowedRegions, other.allowedRegions)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationLimitCurrency, other.notificationLimitCurrency)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = tpmwCard.hashCode() * 31;
        result = (ecommerceSwitch.hashCode() + result) * 31;
        result = (atmSwitch.hashCode() + result) * 31;
        result = (gamblingAndBettingSwitch.hashCode() + result) * 31;
        result = (contactlessSwitch.hashCode() + result) * 31;
        result = (allowedRegions.hashCode() + result) * 31;
        return notificationLimitCurrency.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Available(tpmwCard=" + tpmwCard + ", ecommerceSwitch=" + ecommerceSwitch + ", atmSwitch=" + atmSwitch
                + ", gamblingAndBettingSwitch=" + gamblingAndBettingSwitch + ", contactlessSwitch=" + contactlessSwitch
                + ", allowedRegions=" + allowedRegions + ", notificationLimitCurrency=" + notificationLimitCurrency + ")";
    }
}
