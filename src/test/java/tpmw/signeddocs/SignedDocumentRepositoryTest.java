/*
 * Checks that a document the backend lists as signed by the user reaches the app's document store
 * through a sync and comes back through the Koin-provided query. The test signs in against a
 * loopback backend, adds one TEXT document to that user, waits for the TEXT entry's sync to go
 * idle, then reads it back.
 */
package tpmw.signeddocs;

import static org.junit.Assert.assertEquals;

import app.flow3.FlowStep;

import backend.BackendState;
import backend.LoopbackServer;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/**
 * The SCA documents that the user signed, synced from MWS into the app's document store and
 * read back through the query that Koin provides.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedDocumentRepositoryTest {
    @Test
    public void signedDocumentsAreSyncedAndRead() throws Exception {
        // The server is stopped in finally so the port is free for the next test even when an
        // assertion fails.
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            JsonObject terms = new JsonObject();
            terms.addProperty("id", "terms-of-use-v1");
            terms.addProperty("type", "TEXT");
            terms.addProperty("title", "Terms of use");
            terms.addProperty("content", "The terms of use of the card wallet.");
            terms.addProperty("signedAtTimestamp", 1_700_000_000_000L);
            // Added after sign-in but before the query is fetched, so only the sync can bring it
            // into the app.
            user.signedDocuments.add(terms);
            SignedDocumentQuery documents = KoinJavaComponent.get(SignedDocumentQuery.class);

            ((SignedDocumentDeleter) documents).getEntry("TEXT").waitForSyncIdle(FlowStep.createDefault());

            List<TpmwSignedDocument> signed = (List<TpmwSignedDocument>) documents.get("TEXT");
            assertEquals(1, signed.size());
            assertEquals("terms-of-use-v1", signed.get(0).id);
            assertEquals("The terms of use of the card wallet.", signed.get(0).content);
            // The test expects the TEXT type to be stored as content type 1.
            assertEquals(1, signed.get(0).contentType);
        } finally {
            backend.stop();
        }
    }
}
