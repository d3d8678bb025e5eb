package app.auth.events;

import app.event.EventSource;

/**
 * Event source for the 3DS auth screen's lifecycle as its presenter follows it: the request is
 * cancelled, or the screen starts or stops.
 */
public interface AuthEvents extends EventSource<AuthEvents.Listener> {

    interface Listener {
        void onCancel();

        void onStart();

        void onStop();
    }
}
