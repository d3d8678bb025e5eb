package app.transaction.sync

import transactionlib.TransactionRequest

private suspend fun TransactionViewModel.cleanupTransaction() {
    // Refreshes unconditionally, without any of the checks in logTransaction.
    cache.refresh(TransactionRequest(owner, 2))
}
