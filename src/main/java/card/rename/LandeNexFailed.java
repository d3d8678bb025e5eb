/*
 * RenameState stored when renameCard throws an ApiException, keeping that exception for the
 * screen. equals and hashCode depend only on the exception.
 */
package card.rename;

import app.error.ApiException;

import strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LandeNexFailed extends RenameState {
    public final ApiException exception;

    public LandeNexFailed(ApiException exception) {
        this.exception = exception;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // areEqual is null-safe, so two failures holding null exceptions compare equal.
        return other instanceof LandeNexFailed ? Intrinsics.areEqual(this.exception, ((LandeNexFailed) other).exception) : false;
    }

    public int hashCode() {
        // A null exception would throw a NullPointerException here, even though equals tolerates
        // it.
        return this.exception.hashCode();
    }

    public String toString() {
        return StringBuilders.finish(new StringBuilder("LandeNexFailed(exception="), this.exception, ")");
    }
}
