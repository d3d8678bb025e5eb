/*
 * Routes the outcomes of AuthPresenter's background work back to its view, with one class acting
 * as supplier, success callback and error listener, and kind picking the branch. authenticate()
 * uses kinds 1 and 2, and onCreate() uses kinds 3 and 4. onSuccess treats kind 1's value as an
 * AuthStepResult and any other kind's value as the lockscreen Boolean. reportError treats kind 2
 * as a failed authentication and any other kind as a failed check. Each branch that reads
 * presenter.viewHolder.view first requires presenter.created, throwing IllegalStateException
 * otherwise, and skips the call when no view is attached.
 */
package app.auth;

import app.authentication.steps.AuthStepResult;
import app.autherror.AuthError;
import app.di.definitions.ComponentDispatcher;
import app.error.ApiException;
import app.error.ErrorBuilder;

import base.contract.ViewContract;

import app.task.ErrorListener;
import app.task.SuccessCallback;
import app.task.ThrowingSupplier;

public final class AuthCallbackAdapter implements SuccessCallback, ErrorListener, ThrowingSupplier {
    public final int kind;

    public final AuthPresenter presenter;

    public AuthCallbackAdapter(AuthPresenter authPresenter, int i) {
        this.kind = i;
        this.presenter = authPresenter;
    }

    /**
     * Ignores kind: every instance returns biometricChecker.isLockscreenEnrolled(loginHandler) and
     * lets any ApiException propagate. authenticate() uses this method on a kind 1 instance.
     */
    @Override
    public Object execute() throws ApiException {
        AuthPresenter presenter = this.presenter;
        return presenter.biometricChecker.isLockscreenEnrolled(presenter.loginHandler);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    AuthStepResult authStepResult = (AuthStepResult) obj;
                    AuthPresenter presenter = this.presenter;
                    // Two values go to presenter.consumeValue in this order: a
                    // ComponentDispatcher(7), then a kind 0 CallbackSubscriber, which calls
                    // onItemSelected with the result on the object it is given.
                    presenter.consumeValue(new ComponentDispatcher(7));
                    presenter.consumeValue(new CallbackSubscriber(authStepResult, 0));
                    return;
                }
            default:
                {
                    // Result of the lockscreen enrollment check.
                    boolean booleanValue = (Boolean) obj;
                    AuthPresenter presenter = this.presenter;
                    // Both outcomes end at the view: true calls onRefresh, and false builds an
                    // ApiException with code 105007 and reports it through onStateChanged instead
                    // of throwing it.
                    if (booleanValue) {
                        if (!presenter.created) {
                            throw new IllegalStateException("Presenter hasn't been created yet.");
                        }
                        Object view = presenter.viewHolder.view;
                        if (view != null) {
                            ((ViewContract.Listener) view).onRefresh();
                        }
                    } else {
                        ErrorBuilder builder = ApiException.builder(AuthError.fromCode(105007));
                        builder.message = "Lockscreen is not enrolled.";
                        ApiException exception = builder.build();
                        if (!presenter.created) {
                            throw new IllegalStateException("Presenter hasn't been created yet.");
                        }
                        Object view = presenter.viewHolder.view;
                        if (view != null) {
                            ((ViewContract.Listener) view).onStateChanged(exception);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void reportError(ApiException apiException) {
        switch (this.kind) {
            case 2:
                {
                    AuthPresenter presenter = this.presenter;
                    // Kind 2 calls onCancel and then onStateChanged. The created check and view
                    // lookup are repeated in between, so a view detached during onCancel gets no
                    // second call.
                    presenter.logger.warn("Authentication failed.", apiException);
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = presenter.viewHolder.view;
                    if (view != null) {
                        ((ViewContract.Listener) view).onCancel();
                    }
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object currentView = presenter.viewHolder.view;
                    if (currentView != null) {
                        ((ViewContract.Listener) currentView).onStateChanged(apiException);
                    }
                    return;
                }
            default:
                {
                    // Any other kind (4 from onCreate) skips onCancel and only logs and forwards
                    // the exception.
                    AuthPresenter presenter = this.presenter;
                    presenter.logger.warn("Lockscreen enrollment check failed.", apiException);
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object view = presenter.viewHolder.view;
                    if (view != null) {
                        ((ViewContract.Listener) view).onStateChanged(apiException);
                    }
                    return;
                }
        }
    }
}
