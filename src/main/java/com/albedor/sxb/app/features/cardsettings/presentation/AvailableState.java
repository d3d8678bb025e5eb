/*
 * Immutable value carrying the card session data for the loaded card-settings state. Two instances
 * are equal when their tpmwCard values are equal, so the renderer can compare states by content.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import kotlin.jvm.internal.Intrinsics;
import session.SessionRequest;

public final class AvailableState implements CardSettingsEffect {
    public final SessionRequest tpmwCard;

    public AvailableState(SessionRequest tpmwCard) {
        this.tpmwCard = tpmwCard;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableState)) {
            return false;
        }
        AvailableState that = (AvailableState) other;
        return Intrinsics.areEqual(this.tpmwCard, that.tpmwCard);
    }

    @Override
    public final int hashCode() {
        // This delegates to tpmwCard, so it throws NullPointerException if the constructor was
        // given null. Intrinsics.areEqual in equals handles null and treats two nulls as equal.
        return this.tpmwCard.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(tpmwCard=" + this.tpmwCard + ")";
    }
}
