package com.stripe.android.stripecardscan.scanui;

/**
 * Stand-in for Stripe card scan's result listener (the Stripe AARs are not served): told when the
 * user cancels (a) or the scan fails.
 */
public interface s_2 {
    void a(CancellationReason reason);

    void failed(Throwable cause);
}
