/*
 * Presenter for one authentication step, running its work in background tasks. onCreate starts a
 * task built from the config repository, and its outcome comes back through AuthCallback kinds 2
 * and 3. authenticate starts a second task that submits the step with an unlocked Signature,
 * reported through kinds 0 and 1. Both follow the same order: build a ResultDispatcher, attach the
 * completed and failed handlers, then start it.
 */
package app.auth6;

import app.auth5.BaseAuthComponent;

import app.authentication.steps.AuthError;

import app.task.ResultDispatcher;

import com.samsung.android.sdk.samsungpay.v2.payment.g_2;

import java.security.Signature;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import authconfig.AuthConfigRepository;

import app.core.message.DispatchingAdapter;

public final class AuthPresenter extends BaseAuthComponent {

    public final AuthError authState;
    public final AuthConfigRepository requestFactory;
    public final Logger logger = LoggerFactory.getLogger(AuthPresenter.class);

    public AuthPresenter(AuthError authState, AuthConfigRepository requestFactory) {
        this.authState = authState;
        this.requestFactory = requestFactory;
    }

    @Override
    public final void onCreate() {
        this.logger.getClass();
        AuthConfigRepository requestFactory = this.requestFactory;
        // A missing repository fails here, on the calling thread, before any task is built.
        Objects.requireNonNull(requestFactory);
        ResultDispatcher task = ResultDispatcher.ofSupplier(new g_2(requestFactory, 29));
        AuthCallback authCallback = new AuthCallback(this, 2);
        // Kind 2 lands in onSuccess's Signature branch, so this task's result must be a Signature.
        task.completedHandler = new DispatchingAdapter(authCallback, 9);
        AuthCallback authCallback2 = new AuthCallback(this, 3);
        // Kind 3 takes reportError's signature-failure branch, which logs before checking for an
        // alternative step.
        task.failedHandler = new DispatchingAdapter(authCallback2, 10);
        task.start();
    }

    /**
     * The biometric prompt unlocked the signature: the step is signed with it in the background;
     * kind 0 hands the step's result to the view, kind 1 the failure.
     */
    public final void authenticate(Signature signature) {
        ResultDispatcher task = ResultDispatcher.ofSupplier(() -> requestFactory.create(authState, signature));
        task.completedHandler = new DispatchingAdapter(new AuthCallback(this, 0), 9);
        task.failedHandler = new DispatchingAdapter(new AuthCallback(this, 1), 10);
        task.start();
    }
}
