/*
 * Extends a context element with a hook that wraps a continuation and another that releases the
 * wrapped continuation.
 */
package app.coroutine2

import annotations.core.CoreMarker
import kotlin.coroutines.Continuation

@CoreMarker
interface InterceptorElement : CoroutineContext.Element {
    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
