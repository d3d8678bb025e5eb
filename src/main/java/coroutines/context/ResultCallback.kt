/*
 * Receives integer progress percentages and then a result of any type.
 */
package coroutines.context

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
interface ResultCallback {
    fun onProgress(percent:Int)
    fun onResult(result:Any)
}
