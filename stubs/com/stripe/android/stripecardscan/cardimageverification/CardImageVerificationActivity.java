package com.stripe.android.stripecardscan.cardimageverification;

import android.view.View;

import com.stripe.android.stripecardscan.scanui.r_2;

/**
 * Stand-in for Stripe card scan's card-image verification screen (the Stripe AARs are not
 * served): a scan screen (see ScanActivity) whose close button, l0, closes it.
 */
public class CardImageVerificationActivity extends r_2 {

    public static void l0(CardImageVerificationActivity activity, View view) {
        activity.userClosedScanner();
    }
}
