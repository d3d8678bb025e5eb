/*
 * Sends one lifecycle event into lifecycleEvents._events from a coroutine body. The job class has
 * the shape of a suspend CoroutineScope lambda, and it ignores its scope and its third constructor
 * argument.
 */
package com.fensatia.sdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun ConnectionLifecycleObserver.invokeHandler(event: LifecycleEvent) {
    lifecycleEvents._events.emit(event)
}

/** The coroutine that ConnectionLifecycleObserver.dispatchEvent launches for one event. */
internal class LifecycleEventDispatchJob(
    private val observer: ConnectionLifecycleObserver,
    private val event: LifecycleEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs the body on the caller's thread until it first suspends, then returns the suspension
     * marker or the finished result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { observer.invokeHandler(event) }.startCoroutineUninterceptedOrReturn(completion)
}
