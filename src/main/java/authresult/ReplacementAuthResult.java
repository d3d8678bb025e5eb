package authresult;

/**
 * Outcome of a login through the replacement (biometric) method instead of the password.
 */
public abstract class ReplacementAuthResult {
}
