/*
 * Click listener that closes the given SxbRendaTixResetPasswordSuccessActivity.
 */
package app.authentication;

import android.view.View;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixResetPasswordSuccessActivity;

public final class ResetPasswordSuccessCloseListener implements View.OnClickListener {

    /**
     * Both the 0 branch and the default branch call finish(), so every mode value closes the
     * activity the same way.
     */
    public final int mode;
    public final SxbRendaTixResetPasswordSuccessActivity activity;

    public ResetPasswordSuccessCloseListener(SxbRendaTixResetPasswordSuccessActivity sxbRendaTixResetPasswordSuccessActivity, int i) {
        this.mode = i;
        this.activity = sxbRendaTixResetPasswordSuccessActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
