package com.stripe.android.stripecardscan.cardscan;

/** Stand-in for Stripe card scan's scanned card (the Stripe AARs are not served): its PAN, c. */
public final class ScannedCard {
    public final String c;

    public ScannedCard(String pan) {
        this.c = pan;
    }
}
