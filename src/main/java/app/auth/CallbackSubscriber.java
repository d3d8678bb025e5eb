/*
 * Carries one AuthStepResult to a listener whose type is chosen by kind.
 */
package app.auth;

import app.auth5.AuthListener;
import app.authentication.steps.AuthStepResult;
import app.mvp.ValueCallback;
import base.ResultListeners;
import base.contract.ViewContract;

public final class CallbackSubscriber implements ValueCallback {
    public final int kind;

    public final AuthStepResult callback;

    public CallbackSubscriber(AuthStepResult authStepResult, int i) {
        this.kind = i;
        this.callback = authStepResult;
    }

    @Override
    public final void call(Object obj) {
        // The argument is cast by kind: 0 to ViewContract.Listener, 1 to ResultCallbacks, and
        // anything else to AuthListener.Callback2. A mismatched object throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ViewContract.Listener) obj).onItemSelected(this.callback);
                return;
            case 1:
                ((ResultListeners.ResultCallbacks) obj).onSuccess(this.callback);
                return;
            default:
                ((AuthListener.Callback2) obj).onAuthResponse(this.callback);
                return;
        }
    }
}
