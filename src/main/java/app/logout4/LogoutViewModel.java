package app.logout4;

import androidx.lifecycle.ViewModel;

import app.coroutines2.BuildersKt;
import app.logout3.LogoutManager;
import app.state4.Flows;
import app.state4.MutableLiveData;

import annotations.core.IllegalBranchException;
import androidx.lifecycle.ViewModelKt;

public final class LogoutViewModel extends ViewModel {
    public final LogoutManager repository;
    public final MutableLiveData state;

    public LogoutViewModel(LogoutManager repository) {
        this.repository = repository;
        // Starts idle so the collector hides the progress bar first.
        this.state = Flows.mutableStateOf(LogoutState.idle);
    }

    public final void onAction(LogoutAction action) {
        if (action instanceof ConfirmLogout) {
            // Loading is published before the coroutine starts, so the progress bar shows before
            // any logout work.
            this.state.updateState(null, LogoutState.loading);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new LogoutRepositoryInit(this, null), 3);
        } else if (action instanceof DismissLogout) {
            // Dismissing skips the repository and moves straight to finished, which closes the
            // activity.
            this.state.updateState(null, LogoutState.finished);
        } else {
            throw new IllegalBranchException(0);
        }
    }
}
