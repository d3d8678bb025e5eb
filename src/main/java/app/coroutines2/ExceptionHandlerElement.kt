/*
 * Context element that is handed a context and the exception raised within it.
 */
package app.coroutines2

import kotlin.coroutines.CoroutineContext

interface ExceptionHandlerElement : CoroutineContext.Element {
    fun handleException(context: CoroutineContext,
           exception: Throwable
    )
}
