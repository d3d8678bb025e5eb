/*
 * Provides a shared NO_OWNER marker and a factory for kotlinx Mutex instances. Each instance
 * returned by newSemaphore starts unlocked.
 */
package app.concurrent.semaphore;

import app.support.MultiTypeHolder;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class SemaphoreFactory {
    public static final MultiTypeHolder NO_OWNER = new MultiTypeHolder("NO_OWNER", 3);

    public static Mutex newSemaphore() {
        return MutexKt.Mutex(false);
    }
}
