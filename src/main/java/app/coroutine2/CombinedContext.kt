/*
 * Stores a context as a left-leaning chain in which each node holds its newest element and the
 * older context to its left. The code assumes the end of the chain is one plain element. plus
 * keeps each key at most once by removing it before adding it again. get and minusKey depend on
 * that rule. Equality ignores order, comparing size and then membership.
 */
package app.coroutine2

import java.io.Serializable

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Checks the newest element first and walks left; the plain tail answers the final lookup, so
     * an absent key gives null.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key2<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Each incoming element first strips its key from the accumulator, so [A, B] plus a new A
     * gives [B, A].
     */
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyContext) element else CombinedContext(element, removed)
            }

    /**
     * An absent key returns the same instance; if removal empties the left side, the lone element
     * stands without a wrapper node.
     */
    override fun minusKey(key: CoroutineContext.Key2<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = left
        // Counts this node's element plus the tail element; each further CombinedContext on the
        // left adds one.
        var size = 2
        while (true) {
            if (cur is CombinedContext) {
                size++
                cur = cur.left
            } else return size
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // Casts the tail to Element, relying on chains never ending in EmptyContext.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    /**
     * The recursive sum equals the sum of all element hashes, so reordered but equal contexts hash
     * alike.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
