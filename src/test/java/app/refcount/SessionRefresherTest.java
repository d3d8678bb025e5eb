package app.refcount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendState;
import backend.LoopbackServer;

import com.albedor.tpmw.mws.v2.custom.CustomApi;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testing.SignedIn;

/** An MWS call opens the user's session by the signed challenge, and opens a new one when the bank has ended it. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefresherTest {
    @Test
    public void endedSessionIsRefreshedAndTheCallRepeated() throws Exception {
        LoopbackServer backend = LoopbackServer.start(8443);
        try {
            BackendState.User user = SignedIn.signIn(backend);
            CustomApi api = KoinJavaComponent.get(CustomApi.class);
            SessionRefresher sessions = KoinJavaComponent.get(SessionRefresher.class);
            inBackground(() -> CustomApi.postCustomRequest(api, "versioncheck", null));
            String first = sessions.sessionId;
            assertEquals(user.id, backend.state.sessions.get(first).userId);

            backend.state.sessions.clear();
            inBackground(() -> CustomApi.postCustomRequest(api, "versioncheck", null));

            assertNotEquals(first, sessions.sessionId);
            assertEquals(user.id, backend.state.sessions.get(sessions.sessionId).userId);
        } finally {
            backend.stop();
        }
    }

    /** Runs the call off the main thread, as the app's callers do, while the main looper runs. */
    private static <T> T inBackground(Callable<T> call) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }
}
