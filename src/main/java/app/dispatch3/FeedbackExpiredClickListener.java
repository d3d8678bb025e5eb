/*
 * Handles both buttons of the feedback-expired info screen; each button gets its own instance, and
 * the action code given at construction decides the click's effect.
 */
package app.dispatch3;

import android.view.View;

import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseFeedbackExpiredInfoActivity;

import app.util3.AppUtils;

public final class FeedbackExpiredClickListener implements View.OnClickListener {

    public final int action;
    public final SxbFraudCaseFeedbackExpiredInfoActivity activity;

    public FeedbackExpiredClickListener(SxbFraudCaseFeedbackExpiredInfoActivity activity, int flag) {
        this.action = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SxbFraudCaseFeedbackExpiredInfoActivity host = activity;
        // Code 0 just closes the screen; every other code passes the binding's current value to
        // AppUtils.dialPhone with the screen as context.
        switch (action) {
            case 0:
                int i = SxbFraudCaseFeedbackExpiredInfoActivity.INITIAL_VALUE;
                host.finish();
                return;
            default:
                AppUtils.dialPhone(host, host.binding.getValue());
                return;
        }
    }

}
