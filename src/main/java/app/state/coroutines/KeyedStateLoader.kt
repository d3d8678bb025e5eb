/*
 * Polls card state for one key and hands each polled event to a SuspendActionHandler for the same
 * store and key. The Poller takes the store's result router, application state tracker and
 * dispatcher, with a FetchCardStateLambda for the key as its fetch step.
 */
package app.state.coroutines

import app.flow.SuspendActionHandler
import app.polling.Poller
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class KeyedStateLoader(private val store: CardBlockingManager, private val key: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped.
     */
    constructor(store: CardBlockingManager, key: String, completion: Continuation<*>?) : this(store, key)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val poller = Poller(
            store.resultRouter,
            store.applicationStateTracker,
            store.dispatcher,
            FetchCardStateLambda(store, key, null, 0)
        )
        val repository = poller.events
        val processor = SuspendActionHandler(15, store, key)
        repository.collect(processor)
    }
}
