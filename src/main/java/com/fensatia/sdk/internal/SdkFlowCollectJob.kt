package com.fensatia.sdk.internal

internal suspend fun ConnectionLifecycleObserver.collect() {
    // Only ON_RESUMED reaches handleResumed; all other events are dropped.
    lifecycleEvents.observeConnection().collect(PauseResumeFilter {
        handleResumed()
    })
}
