package app.transaction.sync;

/**
 * Common base for the transaction list states; it has no members of its own.
 */
public abstract class TransactionsState {}
