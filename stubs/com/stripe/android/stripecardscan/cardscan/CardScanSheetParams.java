package com.stripe.android.stripecardscan.cardscan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Stripe card scan's sheet parameters (the Stripe AARs are not served): the
 * parcelable request, with the publishable key, that the scan screen gets as "request".
 */
public final class CardScanSheetParams implements Parcelable {
    public static final Creator<CardScanSheetParams> CREATOR = new Creator<CardScanSheetParams>() {
        @Override
        public CardScanSheetParams createFromParcel(Parcel source) {
            return new CardScanSheetParams(source.readString());
        }

        @Override
        public CardScanSheetParams[] newArray(int size) {
            return new CardScanSheetParams[size];
        }
    };

    public final String stripePublishableKey;

    public CardScanSheetParams(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stripePublishableKey);
    }
}
