package app.concurrent.semaphore;

import app.support.MultiTypeHolder;

public abstract class SemaphoreFactory {
    /**
     * Shared marker named NO_OWNER, created once per process.
     */
    public static final MultiTypeHolder NO_OWNER = new MultiTypeHolder("NO_OWNER", 3);

    public static CoroutineContextHolder newSemaphore() {
        // Each call builds a new, independent holder.
        return new CoroutineContextHolder(false);
    }
}
