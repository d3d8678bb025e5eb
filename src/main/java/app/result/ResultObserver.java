package app.result;

/**
 * Marks an object that observes the outcome of a call (MultiTypeHolder's Retrofit callback role).
 */
public interface ResultObserver {
}
