/*
 * Declares an event source whose listeners receive a single no-argument callback.
 */
package app.callbacks3;

import app.event.EventSource;

public interface CallbackSource extends EventSource<CallbackSource.Callback> {

    interface Callback {
        void onEvent();
    }
}
