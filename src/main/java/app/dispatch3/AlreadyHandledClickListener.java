/*
 * Handles both buttons of the already-handled info screen with one listener class; the action code
 * fixed at construction picks the button, so each button gets its own instance.
 */
package app.dispatch3;

import android.view.View;

import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseAlreadyHandledInfoActivity;

import app.util3.AppUtils;

public final class AlreadyHandledClickListener implements View.OnClickListener {

    public final int action;
    public final SxbFraudCaseAlreadyHandledInfoActivity activity;

    public AlreadyHandledClickListener(SxbFraudCaseAlreadyHandledInfoActivity activity, int flag) {
        this.action = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SxbFraudCaseAlreadyHandledInfoActivity host = activity;
        // Code 0 closes the screen; any other code dials using the value from the screen's
        // binding, so codes 1 and 2 behave alike.
        switch (action) {
            case 0:
                int i = SxbFraudCaseAlreadyHandledInfoActivity.INITIAL_VALUE;
                host.finish();
                return;
            default:
                AppUtils.dialPhone(host, host.binding.getValue());
                return;
        }
    }

}
