/*
 * Stateless TransactionsState singleton shared through INSTANCE, declaring no fields or methods.
 */
package app.transaction.sync;

public final class Initial extends TransactionsState {
    public static final Initial INSTANCE = new Initial();
}
