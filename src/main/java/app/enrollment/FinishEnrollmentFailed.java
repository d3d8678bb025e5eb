/*
 * Enrollment effect wrapping an ApiException; equals, hashCode and toString depend on that
 * exception alone.
 */
package app.enrollment;

import app.error.ApiException;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class FinishEnrollmentFailed extends EnrollmentEffect {

    public final ApiException exception;

    /**
     * Not null-checked, unlike StartEnrollmentFailed.
     */
    public FinishEnrollmentFailed(ApiException apiException) {
        this.exception = apiException;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FinishEnrollmentFailed)) {
            return false;
        }
        FinishEnrollmentFailed other = (FinishEnrollmentFailed) object;
        // areEqual is null-safe and otherwise defers to the exception's own equals.
        return Intrinsics.areEqual(this.exception, other.exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by StringBuilders.build from the prefix, the exception and a closing
        // parenthesis.
        return StringBuilders.build(new StringBuilder("FinishEnrollmentFailed(exception="), this.exception, ")");
    }
}
