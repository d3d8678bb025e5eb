package com.stripe.android.stripecardscan.cardscan;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for Stripe card scan's sheet (the Stripe AARs are not served): registers the scan
 * screen (CardScanActivity) for a result with the fragment and hands each result to the callback.
 */
public final class CardScanSheet {
    public String stripePublishableKey;
    public ActivityResultLauncher<CardScanSheetParams> launcher;

    /** Receives the result of one scan. */
    public interface CardScanResultCallback {
        void onCardScanSheetResult(CardScanSheetResult result);
    }

    public static CardScanSheet create(Fragment fragment, String stripePublishableKey, CardScanResultCallback callback) {
        CardScanSheet sheet = new CardScanSheet();
        sheet.stripePublishableKey = stripePublishableKey;
        sheet.launcher = fragment.registerForActivityResult(new ActivityResultContract<CardScanSheetParams, CardScanSheetResult>() {
            @Override
            public Intent createIntent(Context context, CardScanSheetParams input) {
                return new Intent(context, CardScanActivity.class).putExtra("request", input);
            }

            @Override
            public CardScanSheetResult parseResult(int resultCode, Intent intent) {
                return CardScanSheetResult.fromIntent(intent);
            }
        }, callback::onCardScanSheetResult);
        return sheet;
    }
}
