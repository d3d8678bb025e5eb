/*
 * Builds the list screen's config from two boolean arguments. requireArguments throws if no
 * arguments were set, and a missing key reads as false.
 */
package app.dashboard.transaction

import app.transaction.list.TpmwTransactionListFragmentConfig

internal class TransactionListFragment : app.transaction.list.TransactionListFragment() {

    override fun createUiState(): TpmwTransactionListFragmentConfig {
        return TpmwTransactionListFragmentConfig(
            requireArguments().getBoolean("showFullscreenEmptyState"),
            requireArguments().getBoolean("shouldRefreshTransactions")
        )
    }
}
