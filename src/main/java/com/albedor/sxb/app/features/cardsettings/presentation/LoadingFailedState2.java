/*
 * Settings state that holds the ApiException from a failed load. The constructor rejects a null
 * exception. Equality and hashing go through the exception itself, so two states are equal only
 * when their exceptions are equal by ApiException's own equals.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingFailedState2 implements CardSettingsState {
    public final ApiException exception;

    public LoadingFailedState2(ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingFailedState2)) {
            return false;
        }
        LoadingFailedState2 other = (LoadingFailedState2) o;
        if (!Intrinsics.areEqual(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadingFailed(exception=" + exception + ")";
    }
}
