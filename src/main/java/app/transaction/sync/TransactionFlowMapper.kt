package app.transaction.sync

import androidx.recyclerview.widget.DiffUtil
import com.albedor.tpmw.transaction.TpmwTransactionListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import transactionlib.LoadedTransactionList

/**
 * Every state other than LoadedTransactionList is cast to Failed, so only these two are expected.
 */
private fun TransactionViewModel.mapTransactionStates(states: Flow<TpmwTransactionListState?>) =
    states.map { state ->
        if (state is LoadedTransactionList) {
            TransactionsLoaded(mapper.filter(state.page.transactions).toList(), state.page.hasMore)
        } else {
            TransactionsFailed((state as TpmwTransactionListState.Failed).error)
        }
    }

// Attaches a diff between two consecutive content states; any other state passes through unchanged.
private fun TransactionViewModel.withTransactionDiff(
    updates: Flow<Pair<TransactionListUiState, TransactionListUiState>>
) = updates.map { (previous, current) ->
    if (previous is TransactionListContent && current is TransactionListContent) {
        // calculateDiff runs synchronously inside map, on whatever dispatcher collects this flow.
        current.copy(
            diffResult = DiffUtil.calculateDiff(
                TransactionDiffCallback(previous.transactions, current.transactions, 0)
            )
        )
    } else {
        current
    }
}
