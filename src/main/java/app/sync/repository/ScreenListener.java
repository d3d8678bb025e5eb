package app.sync.repository;

/**
 * A type that DefaultNavigationHost, the subject that tells its observers the cards have changed,
 * implements. Nothing is called through it.
 */
public interface ScreenListener {
}
