package app.startup

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of ServiceWarmupJob.warmUp: takes each state and keeps none; the collection itself is
 * what keeps the state source's flow running.
 */
internal object ScrollCallback : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
