/*
 * Holds the logout screen state in a MutableStateFlow that starts at idle. onAction moves it to
 * loading and launches LogoutRepositoryInit in the ViewModel scope for ConfirmLogout, or straight
 * to finished for DismissLogout.
 */
package app.logout4;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.logout3.LogoutManager;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

public final class LogoutViewModel extends ViewModel {
    public final LogoutManager repository;
    public final MutableStateFlow state;

    public LogoutViewModel(LogoutManager repository) {
        this.repository = repository;
        this.state = StateFlowKt.MutableStateFlow(LogoutState.idle);
    }

    public final void onAction(LogoutAction action) {
        if (action instanceof ConfirmLogout) {
            // Set before the launch so observers show progress before the logout work starts.
            this.state.setValue(LogoutState.loading);
            // The viewModelScope job is cancelled when this ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LogoutRepositoryInit(this).run(continuation));
        } else if (action instanceof DismissLogout) {
            this.state.setValue(LogoutState.finished);
        } else {
            // Any other LogoutAction, or null, which fails both instanceof checks, throws here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
