package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import settingsflow.SingleValueFlow

class CardSettingsEventMapper : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Each marker becomes a one-value flow: events pass through as they are, and data is
        // wrapped in a data event.
        val flow: SingleValueFlow = when (val marker = value as CardSettingsMarker2) {
            is CardSettingsEventMarker -> {
                SingleValueFlow(marker.event, 1)
            }
            is CardSettingsDataMarker -> {
                SingleValueFlow(CardSettingsDataEvent(marker.data), 1)
            }
        }
        collector.emitAll(flow)
    }
}
