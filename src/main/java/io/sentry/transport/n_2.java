package io.sentry.transport;

/** R8-merged name (Sentry's rate-limit observer as minified into the app). */
public interface n_2 {
    /** The rate limits of limiter changed. */
    void l(ObservableRateLimiter limiter);
}
