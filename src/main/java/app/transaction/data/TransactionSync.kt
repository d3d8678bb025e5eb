package app.transaction.data

/** Where the transaction sync stands: the repository's sync status (its last success, the error of its last try and whether it runs now). */
typealias TransactionSync = app.flow3.SyncStatus
