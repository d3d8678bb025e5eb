package app.channels

import kotlinx.coroutines.CoroutineScope
interface BroadcastChannel<E> : SendChannel<E>, CoroutineScope {

    /**
     * Each call returns a ReceiveChannel of the same element type.
     */
    fun openSubscription(): ReceiveChannel<E>
}
