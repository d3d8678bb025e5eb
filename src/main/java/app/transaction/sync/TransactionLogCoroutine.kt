package app.transaction.sync

import app.syleto.TpmwTransactionPage as TransactionRequest

// Refreshes when forced, when the status shows neither an error nor a running load,
// or when the cache's isExpired check confirms it; otherwise nothing happens.
internal suspend fun TransactionViewModel.logTransaction(logEnabled: Boolean) {
    val existingTransaction = cache.getOrFetch(owner)
    // Because || short-circuits, isExpired runs only when neither earlier condition holds.
    if (logEnabled || (existingTransaction.lastError == null && !existingTransaction.inProgress) || cache.isExpired(
            owner
        )
    ) {
        cache.refresh(TransactionRequest(owner, 1))
    }
}
