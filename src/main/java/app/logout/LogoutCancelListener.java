/*
 * Reacts to a dialog being cancelled by closing or notifying the activity that owns it, with kind
 * choosing the activity class and the reaction. Kinds 0 to 2 finish their activity. Any other kind
 * sends DismissLogout to the activity's view model and does not finish the activity here.
 */
package app.logout;

import kotlin.Lazy;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import app.logout4.DismissLogout;
import app.logout4.LogoutViewModel;

import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity;
import com.albedor.tpmw.core.app.presentation.logout.view.LogoutActivity;
import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view.EmCertIdActivity;

public final class LogoutCancelListener implements DialogInterface.OnCancelListener {
    public final AppCompatActivity context;
    public final int kind;

    public LogoutCancelListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.context = appCompatActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppCompatActivity context = this.context;
        switch (this.kind) {
            case 0:
                {
                    // Each branch casts context to its own activity class, so a kind paired with
                    // the wrong activity throws ClassCastException. Kinds 0 and 1 finish with a
                    // fade transition instead of the default one.
                    Activity activity = (LogoutActivity) context;
                    activity.finish();
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
            case 1:
                {
                    Activity activity = (ObdaLinActivity) context;
                    activity.finish();
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
            case 2:
                {
                    // Kind 2 dismisses the dialog before finishing and keeps the default
                    // transition.
                    EmCertIdActivity activity = (EmCertIdActivity) context;
                    dialogInterface.dismiss();
                    activity.finish();
                    return;
                }
            default:
                {
                    ((LogoutViewModel) ((Lazy) ((SxbLogoutActivity) context).viewModelLazy).getValue()).onAction(DismissLogout.INSTANCE);
                    return;
                }
        }
    }
}
