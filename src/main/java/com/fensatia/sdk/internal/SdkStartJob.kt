package com.fensatia.sdk.internal

internal suspend fun ConnectionLifecycleObserver.start() {
    // Only ON_PAUSED reaches runSuspend. Each call runs its delay before the next event is
    // handled.
    lifecycleEvents.observeConnection().collect(PauseResumeFilter2 {
        runSuspend()
    })
}
