/*
 * Collects observeConnection and calls handleResumed for each ON_RESUMED event. The job class
 * starts this collection as a coroutine body, which suspends until the flow ends or the job is
 * cancelled.
 */
package com.fensatia.sdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun ConnectionLifecycleObserver.collect() {
    // The lambda becomes the filter's delegate, so only resumed events reach handleResumed.
    lifecycleEvents.observeConnection().collect(PauseResumeFilter {
        handleResumed()
    })
}

/** The coroutine that ConnectionLifecycleObserver.startMonitoring launches: collects the resumed events. */
internal class SdkFlowCollectJob(
    private val observer: ConnectionLifecycleObserver,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observer.collect() }.startCoroutineUninterceptedOrReturn(completion)
}
