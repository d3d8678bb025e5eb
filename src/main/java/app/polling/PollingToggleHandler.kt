/*
 * Enabling registers the controller with its state tracker and restarts polling under the tick
 * signal; disabling unregisters it and cancels the current job there.
 */
package app.polling

import kotlinx.coroutines.withContext

/**
 * Starts and stops polling.
 *
 */
class PollingToggleHandler(
    private val controller: Poller
) {

    suspend fun handle(enabled: Boolean) {
        if (enabled) {
            controller.stateTracker.addObserver(controller)
            withContext(controller.tickSignal) { PollingRestarter(controller).run() }
        } else {
            controller.stateTracker.removeObserver(controller)
            withContext(controller.tickSignal) { CancelJobCoroutine(controller, null).invokeSuspend(Unit) }
        }
    }

}
