/*
 * Builds a Poller over the manager's unblock API, app-state tracker and dispatcher with a
 * FetchCardStateLambda for key. It then passes each event the poller emits to a
 * SuspendActionHandler for the same key.
 */
package app.card.unblock

import app.flow.SuspendActionHandler
import app.polling.Poller
import app.state.coroutines.FetchCardStateLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchCoroutine(
    private val owner: UnblockCardManager,
    private val key: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetchCoroutine = Poller(
            owner.unblockApi,
            owner.appStateTracker,
            owner.dispatcher,
            FetchCardStateLambda(owner, key, null, 1),
        )
        // collect suspends this coroutine until the events flow completes or the coroutine is
        // cancelled.
        fetchCoroutine.events.collect(SuspendActionHandler(16, owner, key))
    }
}
