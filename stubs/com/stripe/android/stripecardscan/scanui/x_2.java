package com.stripe.android.stripecardscan.scanui;

import android.content.res.Resources;

/**
 * Stand-in for an owner of resources in Stripe card scan (the Stripe AARs are not served).
 */
public interface x_2 {
    Resources getResources();
}
