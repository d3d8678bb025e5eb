package coroutines.context

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi as o0_2

@o0_2
interface ContextElementFactory {
    val name:String
    /**
     * Arguments are an untyped list; element types are not checked here.
     */
    fun buildCall(args:List<*>):MainCoroutineDispatcher
    val code:Int
}
