package com.stripe.android.stripecardscan.scanui;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a callback of Stripe card scan (the Stripe AARs are not served): one value in,
 * such as whether the camera is ready or the camera error to report.
 */
public interface g_2 extends Function1<Object, Object> {
}
