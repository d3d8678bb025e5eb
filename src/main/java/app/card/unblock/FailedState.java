/*
 * Unblock state holding the SdkError of a refused unblock; UnblockCardManager stores it in its
 * state map under the card id.
 */
package app.card.unblock;

import app.error.SdkError;

import kotlin.jvm.internal.Intrinsics;

public final class FailedState extends BooleanCheck {

    public final SdkError error;

    public FailedState(SdkError error) {
        // A null error is rejected here, so equality and hashCode rest on error alone with no null
        // handling.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedState)) return false;
        FailedState o = (FailedState) other;
        if (!Intrinsics.areEqual(this.error, o.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ')';
    }
}
