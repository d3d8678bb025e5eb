package app.event;

/**
 * A subject that observers subscribe to. T names the observer type of the subject; the
 * observer is passed as an Object, as AbstractObservable implements these methods.
 */
public interface EventSource<T> {
    void addObserver(Object observer);

    void removeObserver(Object observer);
}
