/*
 * An event source whose callbacks report completion, or a failure along with an id string.
 */
package app.cards;

import app.event.EventSource;

public interface ImageLoadObservable extends EventSource<ImageLoadObservable.ImageLoadCallbacks> {
    interface ImageLoadCallbacks {
        void onDone();
        void onFailure(String id);
    }
}
