/*
 * Restarts all of the manager's jobs on unblockChannel once, then again each time the tracked app
 * state is Foreground.
 */
package app.card.unblock

import kotlinx.coroutines.withContext

class InitCoroutine(private val owner: UnblockCardManager) {

    suspend fun perform() {
        withContext(owner.unblockChannel) { owner.restartAllJobs() }

        owner.lifecycleTracker.currentState.collect {
            if (it == AppState.Foreground) {
                withContext(owner.unblockChannel) { owner.restartAllJobs() }
            }
        }
    }
}
