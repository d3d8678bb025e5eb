package app.support;

import app.error.SdkError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Blocking state that represents that blocking of a card has failed. Includes the error
 * which happened, during blocking of the card.
 */
public final class BlockingError extends BlockingState {
    public final SdkError error;

    public BlockingError(SdkError sdkError) {
        // Null is rejected up front, so equals, hashCode and toString can rely on error being set.
        Intrinsics.checkNotNullParameter(sdkError, "error");
        this.error = sdkError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockingError)) {
            return false;
        }
        // Two BlockingErrors are equal exactly when their SdkErrors are equal, so repeated
        // identical failures compare as the same state.
        if (!Intrinsics.areEqual(this.error, ((BlockingError) obj).error)) {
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
        return "BlockingError(error=" + this.error + ")";
    }
}
