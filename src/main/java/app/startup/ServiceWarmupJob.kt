/*
 * Fetches a state source from the container and collects its state flow with the scroll callback.
 */
package app.startup

import org.koin.core.Koin as ComponentHolder
import app.instance.StateSource

class ServiceWarmupJob(private val locator: ComponentHolder) {
    suspend fun warmUp() {
        val stateFlow = locator.get<StateSource>().getStateFlow()
        stateFlow.collect(ScrollCallback)
    }
}
