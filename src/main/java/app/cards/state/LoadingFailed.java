/*
 * Card sync state carrying the ApiException of a failed load, with value semantics: two instances
 * are equal when their exceptions are equal, and the text form shows that exception.
 */
package app.cards.state;

import app.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class LoadingFailed extends CardSyncState {
    public final ApiException exception;

    public LoadingFailed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingFailed)) return false;
        LoadingFailed loadingFailed = (LoadingFailed) other;
        // Intrinsics.areEqual tolerates null, so two instances that both hold null compare equal.
        if (!Intrinsics.areEqual(this.exception, loadingFailed.exception)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("LoadingFailed(exception="), exception, ")");
    }
}
