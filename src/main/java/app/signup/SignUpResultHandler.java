/*
 * Routes the outcome of a signup back to SignUpPresenter's attached view. Errors go to showError,
 * and a success value is wrapped for consumeValue. Both paths throw if the presenter was never
 * created, and both skip the view once it has been detached.
 */
package app.signup;

import app.cards.DispatchAdapter;
import app.contract.SignUpContract;
import app.error.ApiException;
import app.task.ErrorListener;
import app.task.SuccessCallback;

import io.sentry.android.core.D_2;

public final class SignUpResultHandler implements SuccessCallback, ErrorListener {
    public final SignUpPresenter presenter;

    public SignUpResultHandler(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void reportError(ApiException error) {
        SignUpPresenter signUpPresenter = this.presenter;
        signUpPresenter.logger.getClass();
        if (!signUpPresenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
        } else {
            Object view = signUpPresenter.state.data;
            if (view != null) {
                ((SignUpContract.View) view).showError(error);
            }
        }
    }

    @Override
    public void onSuccess(Object o) {
        String uid = (String) o;
        SignUpPresenter signUpPresenter = this.presenter;
        signUpPresenter.logger.getClass();
        // A non-null uid and a null one are wrapped in different adapters before reaching the
        // view.
        if (uid != null) {
            signUpPresenter.consumeValue(new DispatchAdapter(uid, 14));
        } else {
            signUpPresenter.consumeValue(new D_2((byte) 0, 9));
        }
    }
}
