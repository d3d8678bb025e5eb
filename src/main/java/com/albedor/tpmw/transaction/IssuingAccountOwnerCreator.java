/*
 * Rebuilds a TpmwTransactionOwner.IssuingAccount from a Parcel by reading one string into its
 * constructor. It also makes typed IssuingAccount arrays for Android's Parcelable machinery.
 */
package com.albedor.tpmw.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IssuingAccountOwnerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TpmwTransactionOwner.IssuingAccount(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TpmwTransactionOwner.IssuingAccount[i];
    }
}
