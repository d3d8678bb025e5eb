package app.events

import app.event.EventSource
import app.threeds.notification.ThreeDsNotification

/**
 * Listeners registered through EventSource are EventListener instances that get
 * ThreeDsNotification values.
 */
interface EventSubscriber : EventSource<EventSubscriber.EventListener> {
    interface EventListener {
        fun onEvent(notification: ThreeDsNotification)

        /** [onEvent] under the name the app-launch notification dispatch (MultiplexedHandler) calls. */
        fun show(notification: ThreeDsNotification) = onEvent(notification)
    }
}
