package com.stripe.android.stripecardscan.cardimageverification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Stripe card scan's verification sheet parameters (the stripecardscan AAR is not
 * served): the parcelable request that the verification screen reads from its intent.
 */
public final class CardImageVerificationSheetParams implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
