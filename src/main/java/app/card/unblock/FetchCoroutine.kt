package app.card.unblock

import app.polling.Poller

class FetchCoroutine(private val owner: UnblockCardManager, private val key: String) {

    suspend fun perform() {
        val fetchCoroutine = Poller(
            dataProvider = owner.unblockApi,
            appStateTracker = owner.appStateTracker,
            scope = owner.dispatcher,
            job = { owner.fetchCardState(key) },
        )
        // Each polled event is passed on with this card's key; collection suspends until the
        // events flow ends or the coroutine is cancelled.
        fetchCoroutine.events.collect { event -> owner.handleCardStateEvent(key, event) }
    }
}
