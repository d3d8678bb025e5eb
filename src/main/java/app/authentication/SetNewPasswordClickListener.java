/*
 * Click listener for the set-new-password screen. Mode 0 submits the new password through the
 * activity, and any other mode sets result code 0 (Activity.RESULT_CANCELED) and finishes the
 * activity.
 */
package app.authentication;

import android.app.Activity;
import android.view.View;

public final class SetNewPasswordClickListener implements View.OnClickListener {

    public final int mode;
    public final SetNewPasswordActivity activity;

    public SetNewPasswordClickListener(SetNewPasswordActivity setNewPasswordActivity, int i) {
        this.mode = i;
        this.activity = setNewPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.submitNewPassword();
                return;
            default:
                Activity activity = this.activity;
                activity.setResult(0);
                activity.finish();
                return;
        }
    }
}
