package app.cache;

/**
 * Remembers that a critical database error happened, so that the caches built on that database
 * are cleared at their next creation (CacheStore's definition) instead of being read again.
 */
public interface DatabaseRecovery {
    /** Marks the database for recovery after a critical error. */
    void recover();

    boolean needsRecovery();

    /** Clears the mark once the caches are cleared. */
    void markRecovered();
}
