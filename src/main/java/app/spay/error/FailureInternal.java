/*
 * Result type that wraps an SdkError; it rejects a null error at construction, and equality, hash
 * and text all delegate to that error, so two instances holding equal errors behave as the same
 * value in comparisons and as keys.
 */
package app.spay.error;

import shared.SharedUtils;

import app.error.SdkError;

import kotlin.jvm.internal.Intrinsics;

public final class FailureInternal extends SharedUtils {

    public final SdkError thalesError;

    public FailureInternal(SdkError sdkError) {
        // Throws on null before the field is set, so hashCode can dereference the error without a
        // check.
        Intrinsics.checkNotNullParameter(sdkError, "thalesError");
        this.thalesError = sdkError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureInternal)) {
            return false;
        }
        FailureInternal failureInternal = (FailureInternal) obj;
        if (!Intrinsics.areEqual(this.thalesError, failureInternal.thalesError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.thalesError.hashCode();
    }

    @Override
    public final String toString() {
        return "FailureInternal(thalesError=" + this.thalesError + ")";
    }
}
