package app.events7

import additionalinfo.AdditionalInfo
import app.contracts.InAppRatingEvent
import app.contracts.StateSource
import app.time2.Timestamp2
import kotlinx.coroutines.CoroutineDispatcher

/** Stores each tracked event as an in-app rating event, on [dispatcher]. */
class StoreRatingEventJob(@JvmField val dispatcher: CoroutineDispatcher, private val eventStore: StateSource) {

    fun store(event: TrackableEvent) {
        eventStore.resolve(InAppRatingEvent(event.id, Timestamp2(System.currentTimeMillis()), AdditionalInfo(emptyMap<String, Any>())))
    }
}
