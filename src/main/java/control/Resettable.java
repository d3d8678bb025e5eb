package control;

/**
 * Marks a holder whose state can be set back (TaskHolder's polynomial, signer and view holders).
 */
public interface Resettable {
}
