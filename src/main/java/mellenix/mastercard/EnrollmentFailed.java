/*
 * Carries the ApiException that ended an enrollment, as an InfoListener value. Two instances are
 * equal when their exceptions are equal, and hashCode and toString follow the exception.
 */
package mellenix.mastercard;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class EnrollmentFailed extends InfoListener {
    public final ApiException exception;

    public EnrollmentFailed(ApiException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnrollmentFailed)) return false;
        if (!Intrinsics.areEqual(exception, ((EnrollmentFailed) other).exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null exception, while equals accepts null through Intrinsics.areEqual.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.appendToString(new StringBuilder("EnrollmentFailed(exception="), exception, ")");
    }
}
