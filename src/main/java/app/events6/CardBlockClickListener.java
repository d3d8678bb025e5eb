/*
 * Click handler for the card-block activity whose action is chosen by caseIndex. Index 0
 * dispatches the block-button event to the activity's view model, and every other index calls
 * onBackPressed, so one class serves several buttons, each built with its own index.
 */
package app.events6;

import android.view.View;

import com.albedor.sxb.app.features.cardblockunblock.presentation.SxbCardBlockActivity;

public final class CardBlockClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final SxbCardBlockActivity activity;

    public CardBlockClickListener(SxbCardBlockActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SxbCardBlockActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = SxbCardBlockActivity.DEFAULT_INDEX;
                activity.getViewModel().dispatch(BlockButtonClick.instance);
                return;
            // Index 1 and the default branch do the same thing.
            case 1:
                int i2 = SxbCardBlockActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
            default:
                int i3 = SxbCardBlockActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                return;
        }
    }
}
