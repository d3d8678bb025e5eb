package app.mellenix.state;

/**
 * Card scheme of a Click to Pay card. Callers map schemes by ordinal, so the order is fixed.
 */
public enum CardScheme {
    MASTERCARD,
    VISA,
    AMEX,
    UNSUPPORTED
}
