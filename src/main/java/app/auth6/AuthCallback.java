/*
 * Carries background task outcomes back into AuthPresenter, with one class filling four roles
 * chosen by kind. On success, kind 0 wraps an AuthStepResult in a CallbackSubscriber, and every
 * other kind wraps a Signature in a SignatureCallback; both go to presenter.consumeValue. On
 * failure, kind 1 reports a failed step and every other kind a failed signature fetch. Both
 * failure paths hand the step's alternative to the view when one is present, else the raw error.
 */
package app.auth6;

import app.auth.CallbackSubscriber;

import app.auth5.AuthListener;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthStep;
import app.authentication.steps.AuthStepResult;

import app.error.ApiException;

import app.task.ErrorListener;
import app.task.SuccessCallback;

import biometrics.SignatureCallback;

import com.google.common.base.Optional;

import java.security.Signature;

// The kind selects which operation of the presenter this callback reports for.
public final class AuthCallback implements SuccessCallback, ErrorListener {

    public final AuthPresenter presenter;
    public final int kind;

    public AuthCallback(AuthPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        // Only kind 0 treats the result as an AuthStepResult. Any other kind casts it to
        // Signature, so pairing a kind with the wrong task fails with ClassCastException.
        switch (this.kind) {
            case 0:
                AuthStepResult stepResult = (AuthStepResult) result;
                AuthPresenter presenter = this.presenter;
                presenter.logger.getClass();
                presenter.consumeValue(new CallbackSubscriber(stepResult, 2));
                return;
            default:
                Signature signature = (Signature) result;
                AuthPresenter presenter2 = this.presenter;
                presenter2.logger.getClass();
                presenter2.consumeValue(new SignatureCallback(signature, 1));
                return;
        }
    }

    @Override
    public final void reportError(ApiException apiException) {
        // Kind 1 is a step failure and every other kind a signature failure. The branches differ
        // only in log text and in whether the warning is logged before the alternative is checked.
        switch (this.kind) {
            case 1:
                AuthPresenter presenter = this.presenter;
                // The alternative is read from the presenter's authState, which must be an
                // AuthStep for this cast to succeed.
                Optional alternativeStep = ((AuthStep) presenter.authState).alternativeStep;
                if (alternativeStep.isPresent()) {
                    presenter.logger.warn("Authentication failed. Continue with alternative step.", apiException);
                    // Creation is checked before the view holder is touched, and an
                    // IllegalStateException is thrown even when no view is attached.
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object callback = presenter.viewHolder.view;
                    // With no view attached, the outcome is dropped without any report.
                    if (callback != null) {
                        AuthListener.Callback2 callback2 = (AuthListener.Callback2) callback;
                        // The alternative is handed on as a result, not an error, so the view can
                        // continue with it.
                        callback2.onAuthResult((AuthError) alternativeStep.get());
                        return;
                    }
                    return;
                }
                // With no alternative, the warning is logged and the raw exception goes to the
                // view.
                presenter.logger.warn("Authentication failed.", apiException);
                if (!presenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object callback3 = presenter.viewHolder.view;
                if (callback3 != null) {
                    AuthListener.Callback2 callback22 = (AuthListener.Callback2) callback3;
                    callback22.onAuthError(apiException);
                    return;
                }
                return;
            default:
                AuthPresenter presenter2 = this.presenter;
                // This warning is logged once up front, whichever path follows.
                presenter2.logger.warn("Getting signature failed.", apiException);
                Optional alternativeStep2 = ((AuthStep) presenter2.authState).alternativeStep;
                if (alternativeStep2.isPresent()) {
                    if (!presenter2.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    Object callback4 = presenter2.viewHolder.view;
                    if (callback4 != null) {
                        AuthListener.Callback2 callback23 = (AuthListener.Callback2) callback4;
                        callback23.onAuthResult((AuthError) alternativeStep2.get());
                        return;
                    }
                    return;
                }
                if (!presenter2.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object callback5 = presenter2.viewHolder.view;
                if (callback5 != null) {
                    AuthListener.Callback2 callback24 = (AuthListener.Callback2) callback5;
                    callback24.onAuthError(apiException);
                    return;
                }
                return;
        }
    }
}
