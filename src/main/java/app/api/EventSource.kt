/*
 * Adds message posting and an active flag to listener registration; listeners may receive null
 * messages.
 */
package app.api

import app.event.EventSource as ListenerRegistry

interface EventSource : ListenerRegistry<EventSource.Listener> {
    val isActive: Boolean

    fun postMessage(message: String)
    interface Listener {
        fun onMessage(message: String?)
    }
}
