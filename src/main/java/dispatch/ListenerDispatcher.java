package dispatch;

/** Dispatches an event to a listener of an event source. */
public interface ListenerDispatcher {
    void dispatch(Object listener);
}
