package googlepay;

/**
 * Result of the Google Pay flow when a card was chosen and is not tokenized yet.
 */
public final class CardSelected extends BooleanCheck {
}
