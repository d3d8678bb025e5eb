package googlepay;

/**
 * An event of the Google Pay tokenization flow (CardSelected, CardTokenized, Cancelled, Error).
 */
public abstract class TokenizationEvent {
}
