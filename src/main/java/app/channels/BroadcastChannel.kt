package app.channels

import app.coroutines2.CoroutineScope

interface BroadcastChannel<E> : SendChannel<E>, CoroutineScope {

    /**
     * Each call returns a CardProvider of the same element type.
     */
    fun openSubscription(): CardProvider<E>
}
