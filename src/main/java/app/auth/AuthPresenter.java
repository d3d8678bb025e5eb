/*
 * Presenter that starts a lockscreen enrollment check when created and a second background call in
 * authenticate(), routing each outcome through AuthCallbackAdapter instances. Those adapters read
 * biometricChecker, loginHandler and logger, along with the created flag and viewHolder inherited
 * from BasePresenter.
 */
package app.auth;

import app.authentication.steps.AuthError;
import app.core.message.DispatchingAdapter;
import app.di.definitions.MultiActionHandler;

import auth.contract.BasePresenter;

import keystore.KeyStoreImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.task.ResultDispatcher;

public final class AuthPresenter extends BasePresenter {
    public final KeyStoreImpl biometricChecker;
    public final AuthError loginHandler;
    public final Logger logger = LoggerFactory.getLogger((Class<?>) AuthPresenter.class);

    public AuthPresenter(AuthError authError, KeyStoreImpl keyStoreImpl) {
        this.loginHandler = authError;
        this.biometricChecker = keyStoreImpl;
    }

    @Override
    public final void onCreate() {
        // Runs the lockscreen check; kind 3 handles its result, kind 4 its failure.
        KeyStoreImpl keyStoreImpl = this.biometricChecker;
        // The check runs through MultiActionHandler on biometricChecker, not through
        // AuthCallbackAdapter.execute; the adapters here serve only as handlers.
        ResultDispatcher ofSupplier = ResultDispatcher.ofSupplier(new MultiActionHandler(keyStoreImpl, 4));
        AuthCallbackAdapter authCallbackAdapter = new AuthCallbackAdapter(this, 3);
        ofSupplier.completedHandler = new DispatchingAdapter(authCallbackAdapter, 9);
        AuthCallbackAdapter authCallbackAdapter2 = new AuthCallbackAdapter(this, 4);
        ofSupplier.failedHandler = new DispatchingAdapter(authCallbackAdapter2, 10);
        ofSupplier.start();
    }

    /**
     * The lockscreen prompt succeeded: the step is authenticated in the background (kind 1's
     * execute); kind 1 hands its result to the view, kind 2 the failure.
     */
    public final void authenticate() {
        // Three separate adapters act as supplier, success handler and failure handler. All three
        // point at this presenter, so they share its state.
        ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(new AuthCallbackAdapter(this, 1));
        dispatcher.completedHandler = new DispatchingAdapter(new AuthCallbackAdapter(this, 1), 9);
        dispatcher.failedHandler = new DispatchingAdapter(new AuthCallbackAdapter(this, 2), 10);
        dispatcher.start();
    }
}
