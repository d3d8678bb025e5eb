/*
 * One click listener class serves several buttons on the promotion screen, and the index given at
 * construction chooses the action. Index 0 opens a follow-up screen and every other index closes
 * the activity.
 */
package app.promotion;

import kotlin.Lazy;

import android.view.View;

import app.intent.IntentFactory;

import com.albedor.sxb.wallet.promotion.presentation.SxbPromotionScreenActivity;

public final class PromotionScreenClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final SxbPromotionScreenActivity activity;

    public PromotionScreenClickListener(SxbPromotionScreenActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        SxbPromotionScreenActivity sxbPromotionScreenActivity = this.activity;
        // Index 0 reads the activity's viewModel field as a Lazy to get its IntentFactory, builds
        // an intent carrying the String from buttonViewModel, and starts it. Index 1 and all other
        // indexes only call finish.
        switch(this.actionIndex) {
            case 0: {
                sxbPromotionScreenActivity.startActivity(((IntentFactory)((Lazy)sxbPromotionScreenActivity.viewModel).getValue()).createIntentWithExtra(sxbPromotionScreenActivity, ((String)sxbPromotionScreenActivity.buttonViewModel.getValue())));
                return;
            }
            case 1: {
                int defaultValue = SxbPromotionScreenActivity.DEFAULT_VALUE;
                sxbPromotionScreenActivity.finish();
                return;
            }
            default: {
                int defaultValue = SxbPromotionScreenActivity.DEFAULT_VALUE;
                sxbPromotionScreenActivity.finish();
            }
        }
    }
}
