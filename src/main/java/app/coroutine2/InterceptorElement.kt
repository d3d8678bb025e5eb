package app.coroutine2

import annotations.core.CoreMarker
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.dispatch.InterceptedContinuation
import kotlin.coroutines.Continuation

/**
 * A context element that wraps a continuation and can later release one.
 */
@CoreMarker
interface InterceptorElement : CoroutineContext.Element {
    fun interceptContinuation(continuation: ContinuationImpl): InterceptedContinuation

    fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
