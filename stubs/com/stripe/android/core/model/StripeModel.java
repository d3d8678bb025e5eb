package com.stripe.android.core.model;

import android.os.Parcelable;

/** Stand-in for Stripe's model marker (the Stripe AARs are not served): a parcelable model. */
public interface StripeModel extends Parcelable {
}
