/*
 * Collects observeConnection and calls runSuspend for each ON_PAUSED event, started as a coroutine
 * body by the job class. Flow collection is sequential, so the next event waits until runSuspend's
 * delay has finished.
 */
package com.fensatia.sdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun ConnectionLifecycleObserver.start() {
    lifecycleEvents.observeConnection().collect(PauseResumeFilter2 {
        runSuspend()
    })
}

/** The coroutine that ConnectionLifecycleObserver.startSync launches: handles the paused events. */
internal class SdkStartJob(
    private val observer: ConnectionLifecycleObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observer.start() }.startCoroutineUninterceptedOrReturn(completion)
}
