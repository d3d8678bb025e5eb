package app.syleto;

/**
 * State of a transaction as MWS reports it; a state the app does not know is UNKNOWN.
 */
public enum CardState {
    POSTED,
    PENDING,
    CANCELED,
    FAILED,
    UNKNOWN
}
