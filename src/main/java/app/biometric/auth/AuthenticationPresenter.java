/*
 * Ties the connection's signature flow to the observer count: the first observer starts the flow
 * and the last one leaving cancels it. Results come back through AuthenticationCallback to this
 * presenter's observers.
 */
package app.biometric.auth;

import app.connection.TransaktConnectionManager;

import app.observer.AbstractObservable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.mvp.Presenter;

// Registers the signature callback with the connection while the presenter has observers.
public final class AuthenticationPresenter extends AbstractObservable implements Presenter {
    public final CurrentAuthHolder state;
    public final TransaktConnectionManager authSource;
    public final org.slf4j.Logger logger;
    public final AuthenticationCallback authCallback;

    public AuthenticationPresenter(TransaktConnectionManager connection) {
        super(5);
        state = CurrentAuthHolder.INSTANCE;
        this.authSource = connection;
        logger = LoggerFactory.getLogger(AuthenticationPresenter.class);
        // Created once, so startFlow and cancelFlow are handed the same callback object.
        this.authCallback = new AuthenticationCallback(this);
    }

    @Override
    public final void onFirstObserver() {
        org.slf4j.Logger logger = this.logger;
        logger.getClass();
        // The delegate is fetched anew on each call rather than cached in a field.
        this.authSource.getConnectedDelegate().startFlow(this.authCallback);
    }

    @Override
    public final void onLastObserver() {
        org.slf4j.Logger logger = this.logger;
        logger.getClass();
        this.authSource.getConnectedDelegate().cancelFlow(this.authCallback);
    }
}
