package app.transaction.list

/**
 * The UI state a TransactionDetailFragment applies to its views (widget title and style, empty
 * state): the config its subclasses build in createUiState.
 */
typealias DetailState = TpmwTransactionListWidgetFragmentConfig
