package app.monitor;

/**
 * A type that the reset participants (app.crypto2.CacheCleaner) implement. Nothing is called
 * through it.
 */
public interface ResetListener {
}
