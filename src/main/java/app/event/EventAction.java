package app.event;

/**
 * One notification of an observable subject, delivered to each of its observers in turn.
 */
public interface EventAction {
    void dispatch(Object observer);
}
