package coroutines.context

import Em.D0_2
import Em.o0_2

@o0_2
interface ContextElementFactory {
    val name:String
    /**
     * Arguments are an untyped list; element types are not checked here.
     */
    fun buildCall(args:List<*>):D0_2
    val code:Int
}
