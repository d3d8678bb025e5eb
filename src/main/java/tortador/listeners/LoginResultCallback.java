/*
 * Reacts to an API error result in one of two ways chosen by kind. Kind 0 hands the exception to
 * the waiter held by the current navigation's fail listener and wakes one waiting thread. It then
 * drops the registry's navigation and closes the navigator activity without a transition. Any
 * other kind shows the invalid-credentials error dialog.
 */
package tortador.listeners;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.authentication.app.presentation.navigation.AuthNavigatorActivity;
import com.albedor.tpmw.authentication.app.presentation.navigation.Navigation;
import com.albedor.tpmw.authentication.app.presentation.navigation.NavigationRegistry;
import com.albedor.tpmw.authentication.app.presentation.tortador.view.TortaDorFragment;

import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;

import app.error.ApiException;

import auth.wait.ConditionWaiter;

public final class LoginResultCallback implements ResultCallback {
    public final int kind;
    public final TortaDorFragment fragment;

    public LoginResultCallback(TortaDorFragment tortaDorFragment, int kind) {
        this.kind = kind;
        this.fragment = tortaDorFragment;
    }

    @Override
    public final void onResult(ErrorContext errorContext, ApiException apiException) {
        switch (this.kind) {
            case 0: {
                AuthNavigatorActivity authNavigatorActivity = this.fragment.navigatorActivity;
                NavigationRegistry navigationRegistry = authNavigatorActivity.navigationHolder;
                ConditionWaiter conditionWaiter = ((Navigation) navigationRegistry.getNavigation()).failListener.waiter;
                // notify must be called while holding the waiter's monitor, and the failure is set
                // first so the woken thread finds it.
                synchronized (conditionWaiter) {
                    conditionWaiter.failure.set(apiException);
                    conditionWaiter.notify();
                }
                // The navigation is read above, before it is cleared here.
                navigationRegistry.navigation = null;
                authNavigatorActivity.finish();
                // Zero resource ids turn off the transition animation.
                authNavigatorActivity.overridePendingTransition(0, 0);
                return;
            }
            default:
                errorContext.getDialogManager().showError(R.string.auth_login_invalidCredentialsErrorTitle, R.string.auth_login_invalidCredentialsErrorMessage);
                return;
        }
    }
}
