package io.sentry.transport;

/** Sentry's rate-limit observer as minified into the app. */
public interface RateLimitObserver {
    /** The rate limits of limiter changed. */
    void l(ObservableRateLimiter limiter);
}
