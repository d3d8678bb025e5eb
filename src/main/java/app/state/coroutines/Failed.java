/*
 * Block state for a card whose block was refused; it holds the non-null SdkError from the failure,
 * and two Failed states are equal, with the same hash, when their errors are equal.
 */
package app.state.coroutines;

import app.error.SdkError;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends BlockCardState {

    public final SdkError error;

    public Failed(SdkError sdkError) {
        // Rejects null, so hashCode can use the error without a check.
        Intrinsics.checkNotNullParameter(sdkError, "error");
        this.error = sdkError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Intrinsics.areEqual(this.error, failed.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
