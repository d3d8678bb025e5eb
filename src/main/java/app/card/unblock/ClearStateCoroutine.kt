/*
 * Suspend function object that first runs ClearJobsLambda on the manager's limitedDispatcher, then
 * sets the manager's state map to an empty map.
 */
package app.card.unblock

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ClearStateCoroutine(private val owner: UnblockCardManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The jobs are cancelled and dropped (ClearJobsLambda) on the manager's single-thread
        // dispatcher.
        withContext(owner.limitedDispatcher, ClearJobsLambda(owner, null) as suspend CoroutineScope.() -> Unit)
        owner.stateFlow.update {
            // A copy is cleared, not the current map, so collectors never see the old map change
            // under them; if the map was already empty, the new value equals the old one and the
            // state flow emits nothing.
            val cleared = HashMap(owner.stateFlow.value)
            cleared.clear()
            cleared
        }
    }
}
