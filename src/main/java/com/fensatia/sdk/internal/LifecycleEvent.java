package com.fensatia.sdk.internal;

/**
 * Lifecycle events that ConnectionLifecycleObserver emits to its flow: the app came to the
 * foreground (resumed) or went to the background (paused).
 */
public enum LifecycleEvent {
    ON_RESUMED,
    ON_PAUSED
}
