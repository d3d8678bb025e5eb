/*
 * Routes a click on the delete-identity screen by an action code fixed at construction. Code 0
 * opens a confirmation dialog and any other code acts like the back button. The same class can
 * therefore serve several views of one activity.
 */
package app.identity.delete;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.albedor.sxb.identitydelete.R;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;

public final class DeleteIdentityClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteIdentityActivity activity;

    public DeleteIdentityClickListener(final DeleteIdentityActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Any action other than 0 falls to the default branch, so an unexpected code behaves like
        // back navigation instead of failing.
        switch (this.action) {
            default: {
                final DeleteIdentityActivity activity = this.activity;
                final int defaultValue = DeleteIdentityActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            }
            case 0: {
                final DeleteIdentityActivity activity2 = this.activity;
                final int defaultValue2 = DeleteIdentityActivity.DEFAULT_VALUE;
                final DeleteIdentityActivity deleteIdentityActivity = activity2;
                // ask for confirmation before the identity is deleted
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(deleteIdentityActivity);
                dialogBuilder.setTitle(deleteIdentityActivity.getString(R.string.sxb_deleteUser_confirmationDialogTitle));
                dialogBuilder.setMessage(deleteIdentityActivity.getString(R.string.sxb_deleteUser_confirmationDialogMessage));
                // The positive button passes the activity to DialogClickHandler with code 0. The
                // negative button uses DialogButtonListener code 0, which only cancels the dialog.
                dialogBuilder.setPositiveButton(deleteIdentityActivity.getString(R.string.general_action_delete), (DialogInterface.OnClickListener)new DialogClickHandler(deleteIdentityActivity, 0));
                final int general_action_cancel = R.string.general_action_cancel;
                final DialogButtonListener clickListener = new DialogButtonListener(0);
                dialogBuilder.setNegativeButton(general_action_cancel, (DialogInterface.OnClickListener)clickListener);
                // Each click builds and shows a new dialog, and nothing here keeps a reference to
                // it.
                dialogBuilder.create().show();
                return;
            }
        }
    }
}
