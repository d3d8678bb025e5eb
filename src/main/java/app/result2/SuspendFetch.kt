/*
 * Suspends until the wrapped collector built on the local source's observed state emits, then
 * returns that first value.
 */
package app.result2

import app.session.ScopedFlowCollector
import app.tasks.FlowCollectorAdapter
import kotlinx.coroutines.flow.first

internal class SuspendFetch(private val repository: TokenRepository) {
    suspend fun run(): Any? {
        return ScopedFlowCollector(FlowCollectorAdapter(repository.localSource.observeState(), 2), 1).first()
    }
}
