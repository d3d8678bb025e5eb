/*
 * Sends one event to the state's session source: a CacheClearCoroutine run on that source's
 * dispatcher, or a runWithDispatcher call.
 */
package app.messages2

import app.cachestore.CacheClearCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import messaging.MessageLabel

class DispatchEventCommand(
    private val event: Any,
    private val state: MessagesStateViewModel
) {
    suspend operator fun invoke() {
        // This when has no else branch, so an event of any other type does nothing.
        when (event) {
            is SharingStartedCompanion ->
                withContext(state.sessionSource.dispatcher, CacheClearCoroutine(state.sessionSource, null) as suspend CoroutineScope.() -> Unit)

            is MessageLabel -> {
                state.sessionSource.runWithDispatcher()
            }
        }
    }
}
