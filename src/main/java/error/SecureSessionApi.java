package error;

import app.crypto2.SecuredReceiveRequest;
import app.crypto2.SecuredSendRequest;

import app.error.ApiException;

import java.security.PrivateKey;
import java.util.LinkedHashMap;

/**
 * Secure 2-way communication of the card calls (PIN, card credentials): requests signed for a
 * secure session, and responses decrypted with the request's ephemeral key. SecureSessionManager
 * implements it.
 */
public interface SecureSessionApi {
    /** Drops the session's signing keys, so the next request opens a new session. */
    void reset();

    /** A request whose response comes back encrypted to a fresh ephemeral key. */
    SecuredReceiveRequest createReceiveRequest(LinkedHashMap params) throws ApiException;

    /** A request that carries sensitiveData encrypted for the server. */
    SecuredSendRequest createSendRequest(String sensitiveData, LinkedHashMap params);

    /** The plain payload of a secured response to a request made with the given challenge and key. */
    String decryptResponse(String securedResponseJwt, String expectedChallenge, PrivateKey appEphPrivKey);

    /** createReceiveRequest, under the name the PIN fetch calls; an ApiException passes out as it is. */
    default SecuredReceiveRequest prepareRequest(LinkedHashMap params) {
        try {
            return createReceiveRequest(params);
        } catch (ApiException e) {
            throw SecureSessionApi.<RuntimeException>rethrow(e);
        }
    }

    /** createSendRequest, under the name the PIN change calls. */
    default SecuredSendRequest encrypt(String sensitiveData, LinkedHashMap params) {
        return createSendRequest(sensitiveData, params);
    }

    /** reset, under the name the PIN fetch calls before its retry. */
    default void resetSession() {
        reset();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
