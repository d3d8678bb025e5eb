package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CardSettingsEventMapper : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Each marker becomes a one-value flow: events pass through as they are, and data is
        // wrapped in a data event.
        val flow: Flow<Any?> = when (val marker = value as CardSettingsMarker2) {
            is CardSettingsEventMarker -> {
                flowOf(marker.event)
            }
            is CardSettingsDataMarker -> {
                flowOf(CardSettingsDataEvent(marker.data))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        collector.emitAll(flow)
    }
}
