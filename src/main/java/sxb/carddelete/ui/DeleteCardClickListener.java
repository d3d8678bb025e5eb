/*
 * Click handler for the delete-card screen, with behavior chosen by kind. Kind 0 opens a
 * confirmation dialog, and any other kind acts like the back button. In the dialog, the confirm
 * button hands off to a DialogClickHandler bound to the activity, and the cancel button uses a
 * DialogButtonListener. The screen provider creates one listener with kind 0 for its confirm
 * button and one with kind 1 for its cancel button.
 */
package sxb.carddelete.ui;

import android.view.View;

import app.identity.delete.DialogButtonListener;
import app.identity.delete.DialogClickHandler;

import com.albedor.sxb.carddelete.R;
import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;

import androidx.appcompat.app.AlertDialog;

public final class DeleteCardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 is the confirm button, and every other value falls to the
     * back action.
     */
    public final int kind;
    public final SxbDeleteCardActivity activity;

    public DeleteCardClickListener(SxbDeleteCardActivity sxbDeleteCardActivity, int i) {
        this.kind = i;
        this.activity = sxbDeleteCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SxbDeleteCardActivity sxbDeleteCardActivity = this.activity;
        switch (this.kind) {
            case 0:
                int flag = SxbDeleteCardActivity.DEFAULT_FLAG;
                sxbDeleteCardActivity.getClass();
                AlertDialog.Builder cacheConfig = new AlertDialog.Builder(sxbDeleteCardActivity);
                String title = sxbDeleteCardActivity.getString(R.string.sxb_removeCard_confirmationDialogTitle);
                cacheConfig.setTitle(title);
                cacheConfig.setMessage(sxbDeleteCardActivity.getString(R.string.sxb_removeCard_confirmationDialogMessage));
                // What confirming actually does is left to the handler created with mode 1 for
                // this activity.
                cacheConfig.setPositiveButton(sxbDeleteCardActivity.getString(R.string.sxb_removeCard_confirmationDialogConfirmButton), new DialogClickHandler(sxbDeleteCardActivity, 1));
                int cancelTextRes = R.string.general_action_cancel;
                DialogButtonListener dialogButtonListener = new DialogButtonListener(1);
                // Cancel takes a string resource id, while the title, message and confirm label
                // are resolved to strings first.
                cacheConfig.setNegativeButton(cancelTextRes, dialogButtonListener);
                cacheConfig.create().show();
                return;
            default:
                int flag2 = SxbDeleteCardActivity.DEFAULT_FLAG;
                // Kind 1, used for the screen's cancel button, ends here, as does any other kind
                // except 0.
                sxbDeleteCardActivity.onBackPressed();
                return;
        }
    }
}
