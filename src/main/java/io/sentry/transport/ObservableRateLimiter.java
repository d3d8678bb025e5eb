package io.sentry.transport;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sentry's rate limiter as minified into the app: its observer list, which the rate-limit timer
 * task (DelayedAction's default kind) notifies.
 */
public final class ObservableRateLimiter {
    public final CopyOnWriteArrayList<RateLimitObserver> f = new CopyOnWriteArrayList<>();
}
