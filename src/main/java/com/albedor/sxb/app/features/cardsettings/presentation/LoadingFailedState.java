/*
 * Settings state for a failed load. It carries the ApiException that the renderer dispatches, and
 * its equality and hash code follow that exception.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class LoadingFailedState implements SettingsState {
    public final ApiException exception;

    public LoadingFailedState(ApiException exception) {
        // A null exception is rejected at construction, so hashCode below can call
        // exception.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingFailedState)) {
            return false;
        }
        LoadingFailedState that = (LoadingFailedState) other;
        return Intrinsics.areEqual(this.exception, that.exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.joinParts(new StringBuilder("LoadingFailed(exception="), this.exception, ")");
    }
}
