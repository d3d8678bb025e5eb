package com.fensatia.sdk.internal

internal suspend fun ConnectionLifecycleObserver.invokeHandler(event: LifecycleEvent) {
    // Pushes the event to collectors of observeConnection, including the pause and resume filters.
    lifecycleEvents._events.emit(event)
}
