/*
 * Rebuilds a TpmwTransactionOwner.Statement from a Parcel by reading one string into its
 * constructor. It also makes typed Statement arrays for Android's Parcelable machinery.
 */
package com.albedor.tpmw.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StatementOwnerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new TpmwTransactionOwner.Statement(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TpmwTransactionOwner.Statement[i];
    }
}
