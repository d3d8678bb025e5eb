/*
 * Refreshes the view model's transaction cache with a request built from its owner.
 */
package app.transaction.sync

import app.syleto.TpmwTransactionPage as TransactionRequest

internal suspend fun TransactionViewModel.cleanupTransaction() {
    cache.refresh(TransactionRequest(owner, 2))
}
