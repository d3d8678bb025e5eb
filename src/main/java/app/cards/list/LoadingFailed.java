/*
 * Option state for a failed card load, holding the ApiException behind the failure, with equality,
 * hashing and string form based on that exception alone.
 */
package app.cards.list;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class LoadingFailed extends OptionsState {
    public final ApiException exception;

    public LoadingFailed(ApiException exception) {
        this.exception = exception;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadingFailed)) {
            return false;
        }
        LoadingFailed other = (LoadingFailed) object;
        // Intrinsics.areEqual treats two null exceptions as equal and otherwise uses the
        // exception's equals.
        if (!Intrinsics.areEqual(this.exception, other.exception)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on the exception directly, so a LoadingFailed built with a null exception
     * throws NullPointerException here, unlike NotSynced.
     */
    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LoadingFailed(exception=");
        return StringBuilders.appendValue(stringBuilder, this.exception, ")");
    }
}
