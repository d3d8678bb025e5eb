/*
 * Routes clicks on the card scan controls to the activity. One class serves every button, and the
 * action code fixed at construction picks which activity method runs.
 */
package app.cardscan;

import android.view.View;

import com.stripe.android.stripecardscan.cardscan.CardScanActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CardScanClickListener implements View.OnClickListener
{
    public final int action;
    public final CardScanActivity activity;
    
    public CardScanClickListener(final CardScanActivity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final com.stripe.android.stripecardscan.scanui.r_2 activity = this.activity;
        // Code 0 closes the scanner and 1 toggles the flashlight. Every other value, such as 2 or
        // -1, falls to default and toggles the camera; default is written mid-switch but is taken
        // only when no case matches.
        switch (this.action) {
            case 0: {
                final int ignored = CardScanActivity.X;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.userClosedScanner();
                break;
            }
            default: {
                final int ignored = CardScanActivity.X;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleCamera();
                break;
            }
            case 1: {
                final int ignored = CardScanActivity.X;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.toggleFlashlight();
                break;
            }
        }
    }
}
