/*
 * Handles a logout dialog's button clicks, with clickId fixed at construction deciding the action
 * and onClick's button index ignored. Id 0 confirms and starts the logout, and any other id closes
 * the activity with a fade transition.
 */
package app.logout;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;

import app.logout2.LogoutRunner;
import app.logout2.LogoutViewModel;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final LogoutActivity activity;
    public final int clickId;

    public LogoutDialogClickListener(LogoutActivity logoutActivity, int i) {
        this.clickId = i;
        this.activity = logoutActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LogoutActivity activity = this.activity;
        switch (this.clickId) {
            case 0:
                {
                    // Confirmed: dismiss the dialog and start the logout in the view model scope.
                    int stable = LogoutActivity.$stable;
                    dialogInterface.dismiss();
                    // LogoutRunner is launched in the view model's own scope rather than the
                    // activity's, so it is tied to the view model's lifetime and is cancelled when
                    // the view model is cleared.
                    LogoutViewModel viewModel = (LogoutViewModel) ((Lazy) activity.viewModelLazy).getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutRunner(viewModel, null));
                    return;
                }
            default:
                {
                    int stable = LogoutActivity.$stable;
                    activity.finish();
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
        }
    }
}
