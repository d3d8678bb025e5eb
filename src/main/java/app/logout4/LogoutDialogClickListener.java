/*
 * Dialog listener for the logout screen: on click it dismisses the dialog and sends ConfirmLogout
 * when built with action 0, or DismissLogout for any other action, to the activity's lazily
 * created LogoutViewModel.
 */
package app.logout4;

import kotlin.Lazy;

import android.content.DialogInterface;

import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public final SxbLogoutActivity activity;

    public LogoutDialogClickListener(SxbLogoutActivity sxbLogoutActivity, int i) {
        this.action = i;
        this.activity = sxbLogoutActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SxbLogoutActivity activity = this.activity;
        // The clicked button index is ignored; the outcome is fixed when the listener is built.
        switch (this.action) {
            case 0:
                dialogInterface.dismiss();
                ((LogoutViewModel) ((Lazy) activity.viewModelLazy).getValue()).onAction(ConfirmLogout.INSTANCE);
                break;
            default:
                dialogInterface.dismiss();
                ((LogoutViewModel) ((Lazy) activity.viewModelLazy).getValue()).onAction(DismissLogout.INSTANCE);
                break;
        }
    }
}
