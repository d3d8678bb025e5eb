package app.enrollment;

import app.error.ApiException;
import strings.StringBuilders;

/**
 * Equality and hash depend only on the exception.
 */
public final class StartEnrollmentFailed extends EnrollmentEffect {
    public final ApiException exception;

    public StartEnrollmentFailed(ApiException apiException) {
        super();
        // The null check lets hashCode dereference the exception without a further check.
        sm.k_2.f(apiException, "exception");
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
        return sm.k_2.a(this.exception, other.exception);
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
