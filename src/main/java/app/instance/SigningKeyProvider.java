package app.instance;

import java.security.PublicKey;

import app.auth8.JwePayload;
import app.error.ApiException;

public interface SigningKeyProvider {
    void clearKeys();

    /** clearKeys, under the name the registration retry calls: new keys are made on next use. */
    default void reset() {
        clearKeys();
    }

    PublicKey getPublicKey() throws ApiException;

    String sign(String challengeJwt, JwePayload payload) throws ApiException;

    /**
     * Signs with a default payload rather than a caller-supplied one.
     */
    String signWithDefault(String challengeJwt) throws ApiException;
}
