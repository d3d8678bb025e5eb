package app.syleto;

/**
 * Type of a transaction; a type the app does not know is UNKNOWN.
 */
public enum TransactionType {
    UNKNOWN
}
