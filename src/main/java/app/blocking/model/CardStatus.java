package app.blocking.model;

/**
 * A block or unblock of the card that waits for confirmation (the backend's pending status).
 */
public enum CardStatus {
    BLOCK_PENDING,
    UNBLOCK_PENDING
}
