/*
 * Coroutine context element whose key defaults to BooleanCheck, sharing one slot.
 */
package app.annotations7

import kotlin.coroutines.CoroutineContext

interface KeyedAnnotation : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = BooleanCheck
}
