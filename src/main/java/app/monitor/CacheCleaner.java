package app.monitor;

/**
 * Single-method contract; implementations decide what is cleared.
 */
public interface CacheCleaner {
    void clear();
}
