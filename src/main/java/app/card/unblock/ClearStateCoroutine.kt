package app.card.unblock

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ClearStateCoroutine(private val owner: UnblockCardManager) {

    suspend fun perform() {
        withContext(owner.unblockChannel) { owner.clearAllJobs() }
        // Jobs are cleared first, then the state is replaced by an empty copy rather than mutated
        // in place.
        owner.stateFlow.update {
            val cleared = HashMap(owner.stateFlow.value)
            cleared.clear()
            cleared
        }
    }
}
