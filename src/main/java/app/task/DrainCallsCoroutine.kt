package app.task

import kotlinx.coroutines.delay

// Cancels in-flight HTTP calls and waits for child jobs until nothing is left running.
internal class DrainCallsCoroutine(
    private val block: LogoutManager
) {

    suspend operator fun invoke() {
        // Nothing here limits the loop; LogoutManager bounds it with withTimeout.
        while (true) {
            block.requestCancellationManager.httpClientProvider.client.dispatcher.cancelAll()
            block.awaitChildren()
            // The pause lets calls or jobs started in the meantime show up before the counts are
            // rechecked.
            delay(block.pollDelay)
            val dispatcher = block.requestCancellationManager.httpClientProvider.client.dispatcher
            // Returns only when the HTTP dispatcher and the scope's children are both idle;
            // otherwise it cancels again.
            if (dispatcher.queuedCallsCount() + dispatcher.runningCallsCount() == 0 && block.countChildJobs() == 0) {
                return
            }
        }
    }
}
