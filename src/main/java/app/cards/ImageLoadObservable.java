package app.cards;

import app.listeners.EventSource;

public interface ImageLoadObservable extends EventSource<ImageLoadObservable.ImageLoadCallbacks> {
    interface ImageLoadCallbacks {
        void onDone();
        /**
         * DispatchAdapter with kind 0 calls this with its stored string.
         */
        void onFailure(String id);
    }
}
