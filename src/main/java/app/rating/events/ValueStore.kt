/*
 * Exposes a Serializable id and a value, and loads from an InAppRatingEvent.
 */
package app.rating.events

import app.contracts.InAppRatingEvent
import java.io.Serializable

interface ValueStore {
    fun load(event: InAppRatingEvent): Any
    val id: Serializable
    val value: Any
}
