package app.messaging.receipt;

/**
 * Whether a message's read receipt still waits to be sent or has been sent.
 */
public enum ReadState {
    PENDING,
    SENT
}
