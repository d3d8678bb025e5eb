/*
 * Supplies each callback for AuthInteractor's signature save and for the recovery that may follow
 * it, with kind choosing how reportError behaves. Kind 1 handles a failed save: error 105011
 * starts a ControllerTask on the replacement controller, with kind 2 as its completion handler and
 * kind 3 as its failure handler, while any other error goes to the view's onError. Kind 3 logs the
 * failure and asks the view to reset. The success paths hand DispatchCallback 15 or 16, or a
 * SignatureCallback, to consumeValue.
 */
package biometrics;

import actions.ControllerTask;

import kotlin.Unit;

import app.base2.SessionListeners;

import app.core.event.DispatchCallback;

import app.core.message.DispatchingAdapter;

import app.error.ApiException;

import app.replacement.ReplacementController;

import app.task.CompletedHandler;
import app.task.ErrorListener;
import app.task.ResultDispatcher;
import app.task.Runnable2;
import app.task.SuccessCallback;

import java.security.Signature;
import java.util.Objects;

/** Task callbacks of AuthInteractor; the kind selects how an error is handled. */
public final class AuthInteractorAction implements Runnable2, ErrorListener, CompletedHandler, SuccessCallback {
    public final int kind;
    public final AuthInteractor interactor;

    public AuthInteractorAction(AuthInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void reportError(ApiException e) {
        AuthInteractor interactor = this.interactor;
        // Kinds other than 1 and 3 share the default branch, which only forwards the error to the
        // view.
        switch (this.kind) {
            case 1:
                {
                    // Error 105011 first disables remote biometrics app access.
                    if (e.status.getCode() == 105011) {
                        interactor.logger.getClass();
                        ReplacementController pushRepository = interactor.pushRepository;
                        // A null pushRepository throws NullPointerException here, before any task
                        // is built or started.
                        Objects.requireNonNull(pushRepository);
                        ControllerTask action = new ControllerTask(pushRepository, 1);
                        ResultDispatcher dispatcher = ResultDispatcher.ofAction(action);
                        // Kind 2 is assigned directly as the CompletedHandler rather than wrapped
                        // in a DispatchingAdapter; its complete method posts DispatchCallback 16.
                        dispatcher.completedHandler = new AuthInteractorAction(interactor, 2);
                        AuthInteractorAction failureAction = new AuthInteractorAction(interactor, 3);
                        dispatcher.failedHandler = new DispatchingAdapter(failureAction, 10);
                        dispatcher.start();
                    } else {
                        // Reaching this before the presenter is created throws
                        // IllegalStateException instead of dropping the error.
                        if (!interactor.created) {
                            throw new IllegalStateException("Presenter hasn't been created yet.");
                        }
                        Object view = interactor.viewHolder.view;
                        // With no view attached, the error is dropped and this branch keeps
                        // nothing for a later view.
                        if (view != null) {
                            ((SessionListeners.Listener) view).onError(e);
                        }
                    }
                    return;
                }
            case 3:
                {
                    // The disable failure is logged with its cause, but the view is told to reset
                    // rather than shown the error.
                    interactor.logger.warn("Error disabling remote biometrics app access.", e);
                    if (!interactor.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = interactor.viewHolder.view;
                    if (view != null) {
                        ((SessionListeners.Listener) view).onReset();
                    }
                    return;
                }
            default:
                {
                    if (!interactor.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = interactor.viewHolder.view;
                    if (view != null) {
                        ((SessionListeners.Listener) view).onError(e);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object arg) {
        // The cast throws ClassCastException if the task result is not a Signature.
        Signature signature = (Signature) arg;

        AuthInteractor interactor = this.interactor;
        interactor.logger.getClass();
        // SignatureCallback kind 0 casts the view to SessionListeners.Listener and calls
        // onSignatureVerified with this signature.
        interactor.consumeValue(new SignatureCallback(signature, 0));
    }

    @Override
    public void run() {
        AuthInteractor interactor = this.interactor;
        interactor.logger.getClass();
        // Posts DispatchCallback 15 to the view; the callback carries no result data.
        interactor.consumeValue(new DispatchCallback(15));
    }

    @Override
    public void complete(Object arg1, Object arg2) {
        // Both arguments must be Unit, otherwise these casts throw.
        Unit unit = (Unit) arg1;
        Unit unit2 = (Unit) arg2;

        AuthInteractor interactor = this.interactor;
        interactor.logger.getClass();
        // Completion of the remote access disable is reported to the view as DispatchCallback 16.
        interactor.consumeValue(new DispatchCallback(16));
    }


}
