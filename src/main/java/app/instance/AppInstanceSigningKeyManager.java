/*
 * Gives access to a TPM-backed signing key. The public key is looked up in the key store under the
 * alias kept in the preference store, and enrollment creates it when none is stored. Challenge
 * JWTs are parsed into challenge data and signed as JWS, with either the caller's payload or an
 * empty one. Clearing keys logs any failure and swallows it.
 */
package app.instance;

import java.security.PublicKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.auth8.ChallengeData;
import app.auth8.JwePayload;
import app.auth8.TpmKeyManager;
import app.error.ApiException;

public final class AppInstanceSigningKeyManager implements SigningKeyProvider {
    public final TpmKeyManager keyManager;
    public final Logger logger = LoggerFactory.getLogger(AppInstanceSigningKeyManager.class);

    public AppInstanceSigningKeyManager(TpmKeyManager tpmKeyManager) {
        keyManager = tpmKeyManager;
    }

    @Override
    public final PublicKey getPublicKey() throws ApiException {
        TpmKeyManager manager = keyManager;
        String alias = manager.preferenceStore.getAlias();
        PublicKey key = manager.keyStoreHelper.getPublicKey2(alias);
        if (key != null) {
            return key;
        }
        // No stored key yet, so create one.
        return manager.enroll();
    }

    @Override
    public final String sign(String challengeJwt, JwePayload payload) throws ApiException {
        final ChallengeData fromString = ChallengeData.fromString(challengeJwt);
        return keyManager.signJws(fromString, payload);
    }

    @Override
    public final String signWithDefault(String challengeJwt) throws ApiException {
        final ChallengeData fromString = ChallengeData.fromString(challengeJwt);
        // Behaves the same as sign, but with an empty JWE payload.
        final JwePayload payload = JwePayload.empty();
        return keyManager.signJws(fromString, payload);
    }

    @Override
    public final void clearKeys() {
        try {
            // lets the catch compile: the key store throws ApiException without declaring it
            if (false) {
                throw (ApiException) null;
            }
            keyManager.clear();
        } catch (final ApiException e) {
            // The error is logged and dropped, so clearKeys returns normally even when the keys
            // could not be removed.
            logger.error("Failed to clear app instance signing keys.", e);
        }
    }
}
