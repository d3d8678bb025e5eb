package app.flow.dispatch

import cardstate.CardsSynced
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull

/**
 * Flow over source chosen by kind: 1 emits nothing (source may be null), 2 the non-null values
 * (the card cell's selected card id), any other kind the synced cards (a sync view model's
 * state, whose idle, not-synced and failed states are skipped).
 */
class EmptyFlow(
    private val source: Flow<Any?>?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> Unit
            2 -> source!!.filterNotNull().collect(collector)
            else -> source!!.filterIsInstance<CardsSynced>().collect(collector)
        }
    }
}
