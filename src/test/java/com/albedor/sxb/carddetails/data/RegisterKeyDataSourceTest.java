package com.albedor.sxb.carddetails.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.crypto2.ResultSource;
import app.flow2.ApiCallback;
import app.flow2.Success;

import backend.BackendState;
import backend.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/**
 * The secure channel's signing key source makes the app's message-signing key, has MWS attest
 * it and registers that attestation with the card registry, which keeps the key.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterKeyDataSourceTest {
    @Test
    public void signingKeyIsRegisteredWithTheCardRegistry() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            SignedIn.signIn(backend);
            ApiCallback result = ((ResultSource) KoinJavaComponent.get(ResultSource.class)).getPayload();

            assertTrue(String.valueOf(result), result instanceof Success);
            BackendState.AppInstance instance = backend.state.instances.values().iterator().next();
            assertNotNull(instance.registryKey);
            assertEquals(instance.messageSigningKey, instance.registryKey);
        } finally {
            backend.stop();
        }
    }
}
