/*
 * Maps the stages of a login step onto TortaDorFragment's views. Loading shows progress on the
 * login button and locks the secondary button. Success resets the button and finishes the
 * navigator activity with the step's result. An error restores both buttons, flags and empties the
 * password field, then passes the exception on to the fragment's own callbacks.
 */
package tortador.listeners;

import app.authentication.steps.AuthStepResult;

import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;

import app.error.ApiException;

import base.ResultListeners.ResultCallbacks;

public final class LoginViewCallbacks implements ResultCallbacks {
    public final TortaDorFragment fragment;

    public LoginViewCallbacks(TortaDorFragment tortaDorFragment) {
        this.fragment = tortaDorFragment;
    }

    @Override
    public final void onLoading() {
        TortaDorFragment tortaDorFragment = this.fragment;
        tortaDorFragment.binding.loginButton.showLoading();
        tortaDorFragment.binding.secondaryButton.setEnabled(false);
    }

    @Override
    public final void onError(ApiException apiException) {
        TortaDorFragment tortaDorFragment = this.fragment;
        tortaDorFragment.binding.loginButton.resetState();
        tortaDorFragment.binding.secondaryButton.setEnabled(true);
        // The error text is a single space; the exception itself is handed to the fragment's
        // callbacks at the end of this method.
        tortaDorFragment.binding.passwordInput.setError(" ");
        tortaDorFragment.binding.passwordInput.clearFocus();
        tortaDorFragment.binding.passwordEditText.setText("");
        tortaDorFragment.resultCallbacks.onError(apiException);
    }

    /** Going back is passed on to the login fragment's callbacks, as errors are. */
    @Override
    public final void onCancel() {
        this.fragment.resultCallbacks.onCancel();
    }

    @Override
    public final void onSuccess(AuthStepResult authStepResult) {
        TortaDorFragment tortaDorFragment = this.fragment;
        tortaDorFragment.binding.loginButton.resetState();
        tortaDorFragment.navigatorActivity.finishWithResult(authStepResult);
    }
}
