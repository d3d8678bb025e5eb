package app.coroutine2

import annotations.core.CoreMarker
import app.coroutine4.Continuation2
import app.dispatch.InterceptedContinuation
import kotlin.coroutines.Continuation

/**
 * A context element that wraps a continuation and can later release one.
 */
@CoreMarker
interface InterceptorElement : CoroutineContext.Element {
    fun interceptContinuation(continuation: Continuation2): InterceptedContinuation

    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
