/*
 * Saves and restores thread state for the ThreadContextElements in a coroutine context.
 * updateThreadContext classifies the context by folding it, and restoreThreadContext takes the
 * value update returned and undoes it.
 */
package coroutines.context

import app.function.FoldOperation
import app.support.MultiTypeHolder
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContextUtils {
    val noThreadElementsMarker = MultiTypeHolder("NO_THREAD_ELEMENTS", 3)
    val findFirstElement = FoldOperation(15)
    val updateThreadState = FoldOperation(16)
    val mergeThreadState = FoldOperation(17)
    fun restoreThreadContext(coroutineContext:CoroutineContext, oldState:Any?) {
        // The marker means update found no elements, so nothing needs restoring.
        if(oldState === noThreadElementsMarker) return
        if(oldState is InitialViewState) {
            val elements = oldState.elements
            // Restore in reverse order of the update
            for(i in elements.indices.reversed()) {
                elements[i]!!.s0(oldState.values[i])
            }
        } else {
            // A single element: refold the context to find it, since only its old state was kept.
            val result = coroutineContext.fold<ThreadContextElement<*>?>(null,updateThreadState)
            (result as ThreadContextElement<Any?>).s0(oldState)
        }
    }
    fun findThreadState(coroutineContext:CoroutineContext) = coroutineContext.fold<Any?>(0,findFirstElement)!!
    fun updateThreadContext(coroutineContext:CoroutineContext, oldState:Any?):Any? {
        val state = oldState ?: findThreadState(coroutineContext)
        return when {
            // Zero from the fold means no thread elements; the shared marker object is returned so
            // restore can skip it by identity.
            state === 0 -> noThreadElementsMarker
            state is Int -> coroutineContext.fold(InitialViewState(state, coroutineContext), mergeThreadState)
            else -> (state as ThreadContextElement<*>).w0(coroutineContext)
        }
    }
}
