/*
 * Runs the stored suspending block with the given scope as its receiver.
 */
package app.flow2

import kotlinx.coroutines.CoroutineScope

class BlockCollector(private val block: suspend CoroutineScope.() -> Unit){

    public suspend fun collect(scope: CoroutineScope) {
        block.invoke(scope)
    }

}
