package app.result;

import text.StringBuilders;

import checks.ArgumentChecks;

import sm.k_2;

import app.error.ApiException;

/**
 * Failure outcome holding an ApiException; equality and hash follow that exception.
 */
public final class FailedResult extends ArgumentChecks {

    public final ApiException exception;

    public FailedResult(ApiException exception) {
        k_2.f(exception, "exception");
        this.exception = exception;
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult o = (FailedResult) other;
        if (!k_2.a(exception, o.exception))
            return false;
        return true;
    }

    public final int hashCode() {
        return exception.hashCode();
    }

    public final String toString() {
        return StringBuilders.append(new StringBuilder("Failed(exception="), exception, ")");
    }
}
