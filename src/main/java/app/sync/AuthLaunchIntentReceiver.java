/*
 * Observable that forwards its int argument to AbstractObservable and implements
 * ResultListenerSource, adding nothing else.
 */
package app.sync;

import app.observer.AbstractObservable;
import app.responselisteners.ResultListenerSource;

public final class AuthLaunchIntentReceiver extends AbstractObservable implements ResultListenerSource {
    public AuthLaunchIntentReceiver(int value) {
        super(value);
    }
}
