package app.monitor;

/**
 * Single-method contract; implementations decide what is cleared.
 */
public interface CacheCleaner {
    void clear();

    /** clear() under the name the encrypted preference store calls. */
    default void clean() {
        clear();
    }
}
