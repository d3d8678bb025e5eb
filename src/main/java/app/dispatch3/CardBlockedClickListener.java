/*
 * Handles both buttons of the card-blocked info screen, one instance per button, with the action
 * code fixed at construction choosing what a click does.
 */
package app.dispatch3;

import android.view.View;

import com.albedor.sxb.app.features.fraudmanagement.presentation.SxbFraudCaseCardBlockedInfoActivity;

import app.util3.AppUtils;

public final class CardBlockedClickListener implements View.OnClickListener {

    public final int action;
    public final SxbFraudCaseCardBlockedInfoActivity activity;

    public CardBlockedClickListener(SxbFraudCaseCardBlockedInfoActivity activity, int flag) {
        this.action = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SxbFraudCaseCardBlockedInfoActivity host = activity;
        // The codes run opposite to the other info screens: here 0 dials using the binding's value
        // and any other code closes the screen.
        switch (action) {
            case 0:
                AppUtils.dialPhone(host, host.binding.getValue());
                return;
            default:
                int i = SxbFraudCaseCardBlockedInfoActivity.INITIAL_VALUE;
                host.finish();
                return;
        }
    }

}
