/*
 * Rebuilds a TpmwTransactionOwner.Card from a Parcel by reading a single string into its
 * constructor. It also makes typed Card arrays for Android's Parcelable machinery.
 */
package com.albedor.tpmw.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CardOwnerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TpmwTransactionOwner.Card(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TpmwTransactionOwner.Card[i];
    }
}
