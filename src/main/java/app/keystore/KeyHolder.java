package app.keystore;

/**
 * A key that computes an AES-CMAC tag (app.security.push.ProcessingHandler's key constructor):
 * the first outputLength bytes, at most 16, of the tag of data.
 */
public interface KeyHolder {
    byte[] computeCmac(int outputLength, byte[] data) throws java.security.GeneralSecurityException;
}
