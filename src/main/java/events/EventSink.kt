package events

import client.ApiClient

/**
 * Sink of a remote call made on a connected client: transactAndNotify sends it and completes the
 * task source given as eventId. createState gives the sink's fresh state object.
 */
interface EventSink {
    fun transactAndNotify(client: ApiClient, eventId: Any?)

    fun createState(): Any
}
