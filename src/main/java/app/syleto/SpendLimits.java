package app.syleto;

/**
 * Accounting entry of a transaction: money that left the account (DEBIT) or came in (CREDIT).
 */
public enum SpendLimits {
    DEBIT,
    CREDIT
}
