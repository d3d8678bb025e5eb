package app.auth8;

/**
 * Encrypts the secret input of a card request as a JWE for the backend (JweEncryptor).
 */
public interface CardRequestInfo {
    String encryptInput(JweInput input) throws app.error.ApiException;
}
