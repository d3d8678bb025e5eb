package app.events

import app.observer.EventSource
import app.threeds.notification.ThreeDsNotification

/**
 * Listeners registered through EventSource are EventListener instances that get
 * ThreeDsNotification values.
 */
interface EventSubscriber : EventSource<EventSubscriber.EventListener> {
    interface EventListener {
        fun onEvent(notification: ThreeDsNotification)
    }
}
