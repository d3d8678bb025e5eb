/*
 * Adapts the auth result callbacks to a launch presenter. An error cancels the presenter's flow,
 * and a success finishes it with success.
 */
package app.authentication.launch;

import auth.callback.ErrorCallback;
import auth.callback.SuccessCallback;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter;

public final class AuthLaunchCallbacks implements SuccessCallback, ErrorCallback {
    /**
     * Set once in the constructor. Every callback outcome is forwarded to it.
     */
    public final LaunchAppAccessPresenter presenter;

    public AuthLaunchCallbacks(LaunchAppAccessPresenter launchAppAccessPresenter) {
        this.presenter = launchAppAccessPresenter;
    }

    @Override
    public final void onError() {
        this.presenter.cancelFlow();
    }

    @Override
    public final void onSuccess() {
        this.presenter.finishWithSuccess();
    }
}
