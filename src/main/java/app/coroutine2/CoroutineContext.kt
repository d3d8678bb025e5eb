/*
 * Defines a keyed set of elements in which each Element is itself a one-item context, looked up,
 * removed and merged by its Key2.
 */
package app.coroutine2

import annotations.core.CoreMarker

@CoreMarker
interface CoroutineContext {
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    operator fun plus(context: CoroutineContext): CoroutineContext

    fun minusKey(key: Key2<*>): CoroutineContext

    operator fun <E : Element> get(key: Key2<E>): E?

    interface Element : CoroutineContext {
        val key: Key2<*>
    }

    interface Key2<E : Element>
}
