package model;

import checks.ArgumentChecks;

/** The outcome of parsing a push: a SuccessResult with T, or a FailedResult. */
public final class NotificationResult<T> {
    public final ArgumentChecks result;

    public NotificationResult(ArgumentChecks result) {
        this.result = result;
    }
}
