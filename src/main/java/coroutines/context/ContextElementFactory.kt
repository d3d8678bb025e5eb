/*
 * Describes a factory, identified by name and code, that builds a MainCoroutineDispatcher from an
 * untyped argument list.
 */
package coroutines.context

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
interface ContextElementFactory {
    val name:String
    fun buildCall(args:List<*>):MainCoroutineDispatcher
    val code:Int
}
