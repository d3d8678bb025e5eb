package verify;

/**
 * The verifier that a {@link signing.SigningSource} hands out with its signature.
 */
public interface Verifier {
}
