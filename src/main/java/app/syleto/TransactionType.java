package app.syleto;

/**
 * Type of a transaction; a type the app does not know is UNKNOWN. AppUtils2.transactionTypeText
 * reads the types by this order.
 */
public enum TransactionType {
    ATM,
    PAYMENT,
    P2P,
    FEE,
    TRANSFER,
    UNKNOWN
}
