package googlepay;

/**
 * Result of the Google Pay flow when the user cancelled it.
 */
public final class Cancelled extends BooleanCheck {
}
