package com.stripe.android.stripecardscan.cardscan;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for Stripe card scan's sheet (the Stripe AARs are not served): the publishable key (a)
 * and the launcher of the scan screen (b). CardScanSheet creates it.
 */
public class b_2 {
    public String a;
    public ActivityResultLauncher<CardScanSheetParams> b;
}
