/*
 * The failure effect, holding the throwable of a failed code check; the collector resets the
 * button and dispatches it as an ApiException.
 */
package app.cardregistration.otrc;

import kotlin.jvm.internal.Intrinsics;

public final class OtrcVerificationFailed extends OtrcInputViewEffect {

    /**
     * There is no null check; equality, hash and text form all depend on this field alone.
     */
    public final Throwable exception;

    public OtrcVerificationFailed(Throwable exception) {
        this.exception = exception;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtrcVerificationFailed)) {
            return false;
        }
        if (Intrinsics.areEqual(this.exception, ((OtrcVerificationFailed) obj).exception)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "OtrcVerificationFailed(exception=" + this.exception + ")";
    }
}
