package com.albedor.sxb.app.features.cardsettings.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CardSettingsEventMapper : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Each event becomes a one-value flow: a missing card passes its reason on as it is, and a
        // loaded card is wrapped in the state that shows it.
        val flow: Flow<Any?> = when (val marker = value as CardSettingsEvent) {
            is NotLoadedState -> {
                flowOf(marker.state)
            }
            is LoadedState -> {
                flowOf(AvailableState(marker.card))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        collector.emitAll(flow)
    }
}
