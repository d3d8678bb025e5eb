/*
 * Enrollment effect wrapping a non-null ApiException; equals, hashCode and toString depend on that
 * exception alone.
 */
package app.enrollment;

import app.error.ApiException;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class StartEnrollmentFailed extends EnrollmentEffect {
    public final ApiException exception;

    public StartEnrollmentFailed(ApiException apiException) {
        super();
        // Rejecting null here lets hashCode call exception.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(apiException, "exception");
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StartEnrollmentFailed)) {
            return false;
        }
        StartEnrollmentFailed other = (StartEnrollmentFailed) object;
        // Two instances are equal when their exceptions are equal by the exception's own equals.
        return Intrinsics.areEqual(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.build(new StringBuilder("StartEnrollmentFailed(exception="), this.exception, ")");
    }
}
