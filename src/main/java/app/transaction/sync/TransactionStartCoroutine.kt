package app.transaction.sync

import kotlinx.coroutines.flow.FlowCollector

private suspend fun TransactionViewModel.startTransactions(collector: FlowCollector<Initial>) {
    // Emits Initial exactly once and then returns.
    collector.emit(Initial.INSTANCE)
}

/**
 * The onStart block of the transaction list's flow (IndexedProvider kind 8): emits [Initial]
 * once, before the first combined state.
 */
class TransactionStartCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Initial>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Initial>) = collector.emit(Initial.INSTANCE)
}
