package app.auth.events;

import app.event.EventSource;

/**
 * Event source for the 3DS auth screen's request as its presenter follows it: the request is
 * cancelled.
 */
public interface AuthEvents extends EventSource<AuthEvents.Listener> {

    interface Listener {
        void onCancel();
    }
}
