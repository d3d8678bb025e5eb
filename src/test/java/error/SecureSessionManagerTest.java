package error;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendState;
import backend.LoopbackServer;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.factories.DefaultJWSVerifierFactory;

import java.security.PublicKey;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/**
 * A secure session opens on the message-signing key that the app registered through the key
 * exchange; when the bank no longer knows that key, the app makes and registers a new one once and
 * opens the session on it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureSessionManagerTest {
    @Test
    public void sessionReopensOnANewKeyWhenTheBankDroppedTheOldOne() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.Card card = SignedIn.signIn(backend).cards.get(0);
            BackendState.AppInstance instance = backend.state.instances.values().iterator().next();
            SecureSessionApi session = KoinJavaComponent.get(SecureSessionApi.class);
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("cardId", card.id);

            assertTrue(signedWith(session.createSendRequest("4711", params).securedRequestJwt, instance.messageSigningKey));
            PublicKey first = instance.messageSigningKey;
            instance.messageSigningKey = null;
            String jwt = session.createSendRequest("4711", params).securedRequestJwt;

            assertNotEquals(first, instance.messageSigningKey);
            assertTrue(signedWith(jwt, instance.messageSigningKey));
        } finally {
            backend.stop();
        }
    }

    private static boolean signedWith(String jwt, PublicKey key) throws Exception {
        JWSObject o = JWSObject.parse(jwt);
        return key != null && o.verify(new DefaultJWSVerifierFactory().createJWSVerifier(o.getHeader(), key));
    }
}
