package app.polling

import kotlinx.coroutines.withContext

class PollingStarter(
    private val controller: Poller
) {

    suspend fun run() {
        // Polls only if the tracker permits and stateFlow has a subscriber; otherwise cancels.
        if (controller.stateTracker.canRun(1) && controller.stateFlow.subscriptionCount.value > 0) {
            withContext(controller.tickSignal) { PollingRestarter(controller).run() }
        } else withContext(controller.tickSignal) { CancelJobCoroutine(controller).run() }

    }

}
