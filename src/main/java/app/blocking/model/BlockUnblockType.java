package app.blocking.model;

/** What the cardholder may do to a card by themselves. */
public enum BlockUnblockType {
    BLOCK,
    UNBLOCK
}
