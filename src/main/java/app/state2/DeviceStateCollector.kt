package app.state2

import app.challenge.flow.StateCollector

class DeviceStateCollector(private val owner: BlockingViewModel) {

    /**
     * Returns only when the source flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        // the second argument selects the collector's behaviour
        owner.repository.gateway.getResult().collect(StateCollector(owner, 2))
    }
}
