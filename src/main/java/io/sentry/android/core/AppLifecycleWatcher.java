package io.sentry.android.core;

import io.sentry.HubAdapter;

/**
 * Sentry's app-lifecycle watcher as it was minified into the app: the two fields that the
 * session-end timer task (DelayedAction kind 3) reads.
 */
public final class AppLifecycleWatcher {
    /** Whether the session ends when the timer fires. */
    public boolean j;
    public HubAdapter i;
}
