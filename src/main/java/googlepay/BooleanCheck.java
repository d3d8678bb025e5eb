package googlepay;

/**
 * Result of the Google Pay flow: CardTokenized (with the token's state) or Error.
 */
public abstract class BooleanCheck extends TokenizationEvent {
}
