/*
 * Intent that CardStateCollector sends to CardSettingsViewModel2 after a refresh error has been
 * dispatched, carrying that error. Equality follows the error.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class OnRefreshErrorShownAction implements CardSettingsIntent {
    public final ApiException error;

    public OnRefreshErrorShownAction(ApiException error) {
        // A null error is rejected here, which keeps equals and hashCode free of null cases.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnRefreshErrorShownAction)) {
            return false;
        }
        OnRefreshErrorShownAction that = (OnRefreshErrorShownAction) other;
        return Intrinsics.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the same OnRefreshErrorShown prefix as OnRefreshErrorShownEvent, so printed text
        // alone does not tell the two apart.
        return StringBuilders.joinParts(new StringBuilder("OnRefreshErrorShown(error="), this.error, ")");
    }
}
