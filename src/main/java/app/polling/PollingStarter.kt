package app.polling

import kotlinx.coroutines.withContext

class PollingStarter(
    private val controller: Poller
) {

    suspend fun run() {
        // Polls only if the tracker permits and events has a subscriber; otherwise cancels.
        if (controller.stateTracker.matchesState(1) && controller.events.subscriptionCount.value > 0) {
            withContext(controller.tickSignal) { PollingRestarter(controller).run() }
        } else withContext(controller.tickSignal) { CancelJobCoroutine(controller, null).invokeSuspend(Unit) }

    }

}
