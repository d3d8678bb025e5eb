/*
 * Screen event reporting that a refresh error has been shown, accepted by
 * CardSettingsViewModel.handleEvent. It mirrors OnRefreshErrorShownAction but is a
 * CardSettingsMarker2 rather than an intent.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class OnRefreshErrorShownEvent implements CardSettingsMarker2 {
    public final ApiException error;

    public OnRefreshErrorShownEvent(ApiException error) {
        // Null errors fail here, so equals and hashCode always have an exception to compare.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnRefreshErrorShownEvent)) {
            return false;
        }
        OnRefreshErrorShownEvent that = (OnRefreshErrorShownEvent) other;
        return Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.joinParts(new StringBuilder("OnRefreshErrorShown(error="), this.error, ")");
    }
}
