package app.coroutine2

import java.io.Serializable

/**
 * The context with no elements: plus hands back the other context, and every lookup misses.
 */
object EmptyContext : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial

    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext = this

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? = null

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyCoroutineContext"
}
