package listeners;

/** Calls a listener of a view's event source. */
public interface ListenerCaller {
    void call(Object listener);
}
