/*
 * Observable that only passes its int argument to AbstractObservable and implements
 * ResponseListenerSource, adding nothing else.
 */
package app.sync;

import app.observer.AbstractObservable;
import app.responselisteners.ResponseListenerSource;

public final class AuthLaunchBroadcastReceiver extends AbstractObservable implements ResponseListenerSource {
    public AuthLaunchBroadcastReceiver(int value) {
        super(value);
    }
}
