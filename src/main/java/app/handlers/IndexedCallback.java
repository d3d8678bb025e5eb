package app.handlers;

import app.event.EventAction;
import app.status.ConnectionObserver;

/**
 * An event that an observable hands to each of its observers; kind 29 (LifecycleListener) tells a
 * connection listener that the connection's state was left.
 */
public final class IndexedCallback implements EventAction {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(Object observer) {
        ((ConnectionObserver.Listener) observer).onCancelled();
    }
}
