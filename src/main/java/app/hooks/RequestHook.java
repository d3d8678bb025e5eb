package app.hooks;

/**
 * Gives the time in milliseconds that a request is stamped with.
 */
public interface RequestHook {
    long getTime();
}
