package coroutines.context

import kotlin.Any as c0_2
import kotlinx.coroutines.InternalCoroutinesApi as o0_2

@o0_2
interface ResultCallback {
    /**
     * Progress is given as a percentage; onResult carries the final outcome.
     */
    fun onProgress(percent:Int)
    fun onResult(result:c0_2)
}
