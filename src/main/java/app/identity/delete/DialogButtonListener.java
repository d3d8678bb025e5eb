/*
 * Closes a dialog when one of its buttons is pressed, with the behaviour chosen by an action code
 * so that several screens can share the class. Codes 0 to 2 cancel the dialog and accept a null
 * dialog. Codes 3 to 5 dismiss it. Any other code first checks that the dialog is not null and
 * then dismisses it.
 */
package app.identity.delete;

import android.content.DialogInterface;

import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;
import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener
{
    public final int action;

    public DialogButtonListener(final int action) {
        this.action = action;
    }

    /**
     * The button index n is not read, so the outcome depends only on action.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.action) {
            case 0: {
                final int defaultValue = DeleteIdentityActivity.DEFAULT_VALUE;
                if (dialogInterface != null) {
                    // cancel(), unlike dismiss(), also triggers the dialog's cancel listener.
                    dialogInterface.cancel();
                }
                return;
            }
            case 1: {
                final int defaultFlag = SxbDeleteCardActivity.DEFAULT_FLAG;
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                return;
            }
            case 2: {
                final int defaultFlags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                if (dialogInterface != null) {
                    dialogInterface.cancel();
                }
                return;
            }
            case 3:
                // Codes 3 to 5 have no null check, so a null dialog throws NullPointerException at
                // dismiss().
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5: {
                final int settingsDefaultValue = AppAuthenticationSettingsActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Fails fast with the parameter name dialog before dismiss() is reached.
                Intrinsics.checkNotNullParameter((Object)dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
