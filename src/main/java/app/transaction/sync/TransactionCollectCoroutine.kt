package app.transaction.sync

import flows.DelegatingCollector
import jvminternal.IntHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun startCollecting(collector: FlowCollector<Any?>, upstream: Flow<*>) {
    // Every upstream value reaches collector paired with the one before it (DelegatingCollector).
    upstream.collect(DelegatingCollector(collector, IntHolder(0), 1))
}

/** The block of the transaction list's flow: it collects [upstream] into the flow's collector. */
class TransactionCollectCoroutine(
    private val upstream: Flow<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = startCollecting(collector, upstream)
}
