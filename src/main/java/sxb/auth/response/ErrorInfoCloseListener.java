/*
 * Click listener that finishes the SxbAuthApprovalErrorInfoActivity it holds; both branches of the
 * switch on mode call finish, so every mode value, 0 or otherwise, closes the activity.
 */
package sxb.auth.response;

import android.view.View;

import com.albedor.sxb.app.features.auth.ui.results.SxbAuthApprovalErrorInfoActivity;

public final class ErrorInfoCloseListener implements View.OnClickListener {

    /**
     * Read only by onClick's switch.
     */
    public final int mode;
    public final SxbAuthApprovalErrorInfoActivity activity;

    public ErrorInfoCloseListener(final SxbAuthApprovalErrorInfoActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
        }
    }
}
