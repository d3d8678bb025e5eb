package app.state4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [upstream] with its failures handed to [action] (a `suspend FlowCollector.(Throwable) -> Unit`,
 * which may emit a replacement value), as kotlinx's catch does; the flow then completes.
 */
class CatchingFlow(private val upstream: Flow<Any?>, private val action: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit).collect(collector)
    }
}
