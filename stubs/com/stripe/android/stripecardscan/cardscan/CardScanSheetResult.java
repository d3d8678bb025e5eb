package com.stripe.android.stripecardscan.cardscan;

import android.content.Intent;

import com.stripe.android.stripecardscan.scanui.CancellationReason;

/**
 * Stand-in for Stripe card scan's sheet result (the Stripe AARs are not served): a scanned card,
 * a failure or a cancellation, carried in the scan screen's result intent.
 */
public abstract class CardScanSheetResult {

    public abstract Intent toIntent();

    /** The result in a scan screen's result intent; no intent means the screen was closed. */
    public static CardScanSheetResult fromIntent(Intent data) {
        if (data == null) {
            return new Canceled(CancellationReason.Closed.c);
        }
        if (data.hasExtra("pan")) {
            return new Completed(new ScannedCard(data.getStringExtra("pan")));
        }
        if (data.hasExtra("failed")) {
            return new Failed((Throwable) data.getSerializableExtra("failed"));
        }
        return new Canceled(CancellationReason.of(data.getStringExtra("reason")));
    }

    public static final class Completed extends CardScanSheetResult {
        public final ScannedCard c;

        public Completed(ScannedCard card) {
            this.c = card;
        }

        @Override
        public Intent toIntent() {
            return new Intent().putExtra("pan", c.c);
        }
    }

    public static final class Failed extends CardScanSheetResult {
        public final Throwable c;

        public Failed(Throwable error) {
            this.c = error;
        }

        @Override
        public Intent toIntent() {
            return new Intent().putExtra("failed", c);
        }
    }

    public static final class Canceled extends CardScanSheetResult {
        public final CancellationReason c;

        public Canceled(CancellationReason reason) {
            this.c = reason;
        }

        @Override
        public Intent toIntent() {
            return new Intent().putExtra("reason", c.name);
        }
    }
}
