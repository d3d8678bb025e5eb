package app.card.unblock

import app.flow.SuspendActionHandler
import app.polling.Poller
import app.state.coroutines.FetchCardStateLambda

class FetchCoroutine(private val owner: UnblockCardManager, private val key: String) {

    suspend fun perform() {
        val fetchCoroutine = Poller(
            owner.unblockApi,
            owner.appStateTracker,
            owner.dispatcher,
            FetchCardStateLambda(owner, key, null, 1),
        )
        // Each polled event is passed on with this card's key; collection suspends until the
        // events flow ends or the coroutine is cancelled.
        fetchCoroutine.events.collect(SuspendActionHandler(16, owner, key))
    }
}
