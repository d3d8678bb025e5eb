package app.caltavan;

/**
 * Type of a pending business transaction as the backend names it (businesstransactions/pending).
 */
public enum TrxType {
    BLOCK_CARD,
    UNBLOCK_CARD
}
