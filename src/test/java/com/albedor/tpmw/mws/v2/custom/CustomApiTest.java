/*
 * Calls CustomApi against a LoopbackServer. signIn sends a versioncheck request, binds every
 * backend session to the stored user, and adds a digital card token to that user's first card. The
 * tests then list that card's digital cards and try to list an unknown card. Every call runs
 * through inBackground, which keeps idling the main looper until the worker thread's result is
 * done.
 */
package com.albedor.tpmw.mws.v2.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.customcall.CustomResponse;
import app.error.ApiException;

import backend.BackendState;
import backend.LoopbackServer;

import com.google.gson.JsonObject;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

/** A custom MWS endpoint called through the app's CustomApi, as its callers call it. */
@RunWith(RobolectricTestRunner.class)
public class CustomApiTest {
    /**
     * These fields are set fresh in signIn before each test, and backend is stopped in stopBackend
     * after it.
     */
    private LoopbackServer backend;
    private CustomApi api;
    private BackendState.Card card;

    @Before
    public void signIn() throws Exception {
        backend = LoopbackServer.start(8443);
        api = KoinJavaComponent.get(CustomApi.class);
        // The app's first call (the version check) registers it and opens its MWS session; the
        // user's login binds that session to the user.
        inBackground(() -> CustomApi.sendCustomRequest$default(api, "versioncheck", null, null, 4));
        BackendState.User user = backend.state.userByName("anna.muster@example.com");
        // Every session, including the one the version check opened, is given the user's id.
        backend.state.sessions.values().forEach(s -> s.userId = user.id);
        card = user.cards.get(0);
        // This token id is what the feature endpoint test expects back as digitalCardId.
        card.tokenIds.add("token-1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void featureEndpointSendsAndReturnsThePayload() throws Exception {
        CustomResponse response = inBackground(() -> CustomApi.sendCustomRequest(api, "list", "elnorix", cardPayload(card.id), 4));

        JsonObject digitalCard = response.payload.getAsJsonObject().getAsJsonArray("digitalCards").get(0).getAsJsonObject();
        assertEquals("token-1", digitalCard.get("digitalCardId").getAsString());
        assertEquals("ACTIVE", digitalCard.get("status").getAsString());
    }

    @Test
    public void backendErrorBecomesAnApiExceptionWithTheAppsCode() throws Exception {
        try {
            // The ApiException thrown on the worker thread arrives wrapped in the
            // ExecutionException from result.get.
            inBackground(() -> CustomApi.postCustomRequest(api, "elnorix/list", cardPayload("no-such-card")));
        } catch (ExecutionException e) {
            // MWS's 1001 (unknown entity) is folded into the app's 101005.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof ApiException);
            assertEquals(101005, ((ApiException) e.getCause()).getError().getCode());
            return;
        }
        // Reached only if the call returned normally.
        throw new AssertionError("An unknown card was listed");
    }

    /** Runs the call off the main thread, as its callers do, while the main looper runs. */
    private static <T> T inBackground(Callable<T> call) throws Exception {
        // Each call gets its own single-thread executor. The loop idles the main looper every 20
        // ms until the future is done, and get then returns its value or throws
        // ExecutionException.
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    private static JsonObject cardPayload(String cardId) {
        // Builds a body with a single integratorCardId property; an id the backend does not know
        // drives the error case.
        JsonObject payload = new JsonObject();
        payload.addProperty("integratorCardId", cardId);
        return payload;
    }
}
