package app.state.coroutines

import kotlinx.coroutines.withContext

class StateMapClearer(private val store: CardBlockingManager) {
    suspend operator fun invoke() {
        withContext(store.workContext) { CancelAndClearLambda(store).invoke() }
        // atomically replace the block states with an emptied copy
        var currentValue: Map<String, BlockStateFragment>
        // Loops until no other writer has replaced the map between reading it and swapping in the
        // emptied copy.
        do {
            currentValue = store._blockStates.value
            val transformedMap = HashMap(store._blockStates.value)
            transformedMap.clear()
        } while (!store._blockStates.compareAndSet(currentValue, transformedMap))
    }
}
