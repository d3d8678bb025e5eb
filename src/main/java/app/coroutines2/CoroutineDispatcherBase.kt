/*
 * Base for coroutine dispatchers: it sits in a coroutine context under the ContinuationInterceptor
 * key, wraps each intercepted continuation in a DispatchedContinuation bound to this dispatcher,
 * and leaves running the block to subclasses through dispatch. Context lookup and removal use
 * polymorphic keys, so the companion Key finds any subclass instance stored under the interceptor
 * key. limitedParallelism checks its argument before building a LimitedDispatcher over this
 * dispatcher.
 */
package app.coroutines2

import coroutines.context.DispatchedContinuation
import coroutines.context.LimitedDispatcher
import coroutines.context.LimitedDispatcherSupport
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@ExperimentalStdlibApi
abstract class CoroutineDispatcherBase :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    abstract fun dispatch(context: CoroutineContext, block: Runnable)
    open fun dispatchDeferred(context: CoroutineContext, block: Runnable) =
        dispatch(context, block)

    open fun limitedParallelism(parallelism: Int, name: String?): CoroutineDispatcherBase {
        LimitedDispatcherSupport.checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism, name)
    }

    /**
     * Dispatch is needed for every dispatcher except UnconfinedDispatcher instances, unless a
     * subclass overrides this.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    final override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast is unconditional, so a continuation not produced by interceptContinuation
        // throws ClassCastException here.
        val dispatchedContinuation = continuation as DispatchedContinuation<*>
        // Wait while the reusable slot is claimed
        while (DispatchedContinuation.reusableUpdater.get(dispatchedContinuation) ===
            LimitedDispatcherSupport.reusableClaimed
        ) {
        }
        // Once the slot is no longer claimed, a CancellableContinuationImpl held there is
        // detached.
        val owner = DispatchedContinuation.reusableUpdater.get(dispatchedContinuation)
        if (owner is CancellableContinuationImpl<*>) {
            owner.detach()
        }
    }

    override fun toString() = javaClass.simpleName + "@" + hexAddress(this)

    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcherBase>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcherBase }
    )
}
