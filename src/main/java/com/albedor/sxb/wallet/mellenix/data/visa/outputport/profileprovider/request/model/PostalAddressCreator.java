/*
 * Rebuilds a SxbMelleNixVisaProfileDataResponsePayload.PostalAddress from four strings read in
 * sequence from a Parcel, and supplies typed arrays of it.
 */
package com.albedor.sxb.wallet.mellenix.data.visa.outputport.profileprovider.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PostalAddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Java evaluates the arguments left to right, so the reads fill the constructor's
        // parameters in order and must match the order the four fields were written. Any of the
        // strings may be null.
        return new SxbMelleNixVisaProfileDataResponsePayload.PostalAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SxbMelleNixVisaProfileDataResponsePayload.PostalAddress[size];
    }
}
