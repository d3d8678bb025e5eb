package googlepay;

/**
 * State of a card's Google Pay token, such as NeedsIdentityVerification.
 */
public interface TokenState {
}
