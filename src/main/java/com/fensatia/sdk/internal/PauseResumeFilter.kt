/*
 * Two collectors that each pass one event kind to their delegate and drop every other value:
 * ON_RESUMED for the first and ON_PAUSED for the second.
 */
package com.fensatia.sdk.internal

import kotlinx.coroutines.flow.FlowCollector

internal class PauseResumeFilter(
    private val delegate: FlowCollector<LifecycleEvent>
) : FlowCollector<LifecycleEvent> {
    override suspend fun emit(value: LifecycleEvent) {
        if (value == LifecycleEvent.ON_RESUMED) {
            delegate.emit(value)
        }
    }
}

internal class PauseResumeFilter2(
    private val delegate: FlowCollector<LifecycleEvent>
) : FlowCollector<LifecycleEvent> {
    override suspend fun emit(value: LifecycleEvent) {
        if (value == LifecycleEvent.ON_PAUSED) {
            delegate.emit(value)
        }
    }
}
