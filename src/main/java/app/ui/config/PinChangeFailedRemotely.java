/*
 * UI state carrying the ApiException from a failed PIN change; a back press in this state steps
 * back instead of closing the screen. Equality and hash delegate to the exception, which must be
 * non-null.
 */
package app.ui.config;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class PinChangeFailedRemotely implements EnrollmentUiState {
    public final ApiException exception;

    public PinChangeFailedRemotely(ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinChangeFailedRemotely)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((PinChangeFailedRemotely) obj).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        ApiException apiException = this.exception;
        return "PinChangeFailedRemotely(exception=" + apiException + ")";
    }
}
