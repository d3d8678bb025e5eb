package app.injection;

/**
 * What SxbTransactionDetailsActivity declares as its dependencies. Its presenter is built by
 * TransactionDetailsProvider from the Koin root scope, so nothing is read from here yet.
 */
public final class TransactionDetailsDependencies {
}
