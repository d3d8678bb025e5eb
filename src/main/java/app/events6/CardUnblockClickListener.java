/*
 * Click handler for the card-unblock activity whose action is chosen by caseIndex. Index 0
 * dispatches the unblock-button event to the activity's view model, and every other index calls
 * onBackPressed, so one class serves several buttons, each built with its own index.
 */
package app.events6;

import android.view.View;

import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardUnblockActivity;

public final class CardUnblockClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final SxbCardUnblockActivity activity;

    public CardUnblockClickListener(SxbCardUnblockActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SxbCardUnblockActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = SxbCardUnblockActivity.DEFAULT_INDEX;
                activity.getViewModel().dispatch(UnblockButtonClick.instance);
                return;
            // Index 1 and the default branch do the same thing.
            case 1:
                int i2 = SxbCardUnblockActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
            default:
                int i3 = SxbCardUnblockActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
        }
    }
}
