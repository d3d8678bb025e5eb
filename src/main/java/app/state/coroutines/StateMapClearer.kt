/*
 * Runs CancelAndClearLambda on the store's limited dispatcher and waits for it to finish, then
 * empties blockStates.
 */
package app.state.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class StateMapClearer(
    private val store: CardBlockingManager,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(store.limitedDispatcher, CancelAndClearLambda(store, null) as suspend CoroutineScope.() -> Unit)
        // atomically replace the block states with an emptied copy
        var currentValue: Map<String, BlockCardState>
        // If blockStates changes between the read and compareAndSet, the swap fails and the loop
        // retries. The copy's contents are cleared, so only the value read into currentValue
        // matters.
        do {
            currentValue = store.blockStates.value
            val transformedMap = HashMap(store.blockStates.value)
            transformedMap.clear()
        } while (!store.blockStates.compareAndSet(currentValue, transformedMap))
    }
}
