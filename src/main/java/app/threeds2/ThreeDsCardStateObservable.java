/*
 * Event source whose listeners hear registration success or failure for a card id. The two default
 * methods only forward to addObserver and removeObserver.
 */
package app.threeds2;

import app.event.EventSource;

public interface ThreeDsCardStateObservable extends EventSource<ThreeDsCardStateObservable.StateListener> {
    interface StateListener {
        void onRegistrationSucceeded(String cardId);
        void onRegistrationFailed(String cardId);
    }

    default void addStateListener(StateListener listener) {
        addObserver(listener);
    }

    default void removeStateListener(StateListener listener) {
        removeObserver(listener);
    }
}
