package app.listener;

/**
 * Declares nothing beyond BaseListener; T only types implementations.
 */
public interface ResultListener<T> extends BaseListener {
}
