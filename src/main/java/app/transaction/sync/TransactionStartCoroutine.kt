package app.transaction.sync

import kotlinx.coroutines.flow.FlowCollector

private suspend fun TransactionViewModel.startTransactions(collector: FlowCollector<Initial>) {
    // Emits Initial exactly once and then returns.
    collector.emit(Initial.INSTANCE)
}
