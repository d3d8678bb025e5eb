/*
 * Observable auth event listener that hands its int argument straight to the AbstractObservable
 * constructor.
 */
package app.auth2;

import app.observer.AbstractObservable;

import app.authevents.AuthEventListener;

public final class AuthLaunchState extends AbstractObservable implements AuthEventListener {
    public AuthLaunchState(int i) {
        super(i);
    }
}
