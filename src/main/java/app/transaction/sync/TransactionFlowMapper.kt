/*
 * Turns raw transaction list states into the UI states the list shows. mapTransactionStates maps a
 * loaded list to Available, carrying the mapper-filtered transactions and the next-page flag, and
 * maps every other state to Failed with its cause. withTransactionDiff works downstream on pairs
 * of those UI states.
 */
package app.transaction.sync

import androidx.recyclerview.widget.DiffUtil
import app.syleto.TransactionState as TpmwTransactionListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.syleto.Available as LoadedTransactionList

internal fun TransactionViewModel.mapTransactionStates(states: Flow<TpmwTransactionListState?>) =
    states.map { state ->
        if (state is LoadedTransactionList) {
            Available(mapper.filter(state.list.transactions).toList(), state.list.hasNextPage)
        } else {
            Failed((state as app.syleto.Failed).cause)
        }
    }

// Attaches a diff between two consecutive content states; any other state passes through unchanged.
internal fun TransactionViewModel.withTransactionDiff(
    updates: Flow<Pair<TransactionsState, TransactionsState>>
) = updates.map { (previous, current) ->
    if (previous is ShowTransactions && current is ShowTransactions) {
        // Only the diff is new here. The transactions, the flags and the exception are copied from
        // current, and the diff runs from the previous list to the current one.
        ShowTransactions(current.transactions, current.hasNextPage, current.loadingMore, current.lastSuccessful,
            DiffUtil.calculateDiff(
                TransactionsDiffCallback(previous.transactions, current.transactions, 0)
            ), current.exception
        )
    } else {
        current
    }
}
