/*
 * Robolectric test that throws an exception on a fresh thread so the default uncaught handler sees
 * it, then reads a boolean from the given SharedPreferences file: false after an
 * IllegalStateException, true after a SQLiteDiskIOException.
 */
package app.crash2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDiskIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's crash handler hears each uncaught exception; a database failure is recorded for
 * the launch's reset step (app.session.ActionExecutor), any other crash is not.
 */
@RunWith(RobolectricTestRunner.class)
public class SentryExceptionHandlerInstallerTest {
    @Test
    public void onlyADatabaseCrashIsRecordedForTheReset() throws Exception {
        SharedPreferences crashes = RuntimeEnvironment.getApplication().getSharedPreferences("7e61b380-3218-49be", 0);

        crash(new IllegalStateException("not a database failure"));
        assertFalse(crashes.getBoolean("a41f-2c11a43272c3", false));

        crash(new SQLiteDiskIOException("disk I/O error"));
        assertTrue(crashes.getBoolean("a41f-2c11a43272c3", false));
    }

    /**
     * join returns only after the thread has died, and the uncaught handler runs on that thread
     * before it dies, so the preference is read after the handler is done.
     */
    private static void crash(RuntimeException uncaught) throws InterruptedException {
        Thread crashing = new Thread(() -> {
            throw uncaught;
        });
        crashing.start();
        crashing.join();
    }
}
