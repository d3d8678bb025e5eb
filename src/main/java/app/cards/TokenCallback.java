package app.cards;

/**
 * Marks the card token holder (CardTokenManager); no caller uses a member through this type.
 */
public interface TokenCallback {
}
