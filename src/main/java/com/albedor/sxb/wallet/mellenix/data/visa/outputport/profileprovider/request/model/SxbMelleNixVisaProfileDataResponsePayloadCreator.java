/*
 * Rebuilds a SxbMelleNixVisaProfileDataResponsePayload from a Parcel in a fixed order: two
 * strings, then a postal address decoded in place by its own creator, then a final string.
 */
package com.albedor.sxb.wallet.mellenix.data.visa.outputport.profileprovider.request.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SxbMelleNixVisaProfileDataResponsePayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The nested address is read unconditionally, with no presence marker. The writer must
        // therefore always write one between the second and the last string, or every later read
        // shifts.
        return new SxbMelleNixVisaProfileDataResponsePayload(parcel.readString(), parcel.readString(), SxbMelleNixVisaProfileDataResponsePayload.PostalAddress.CREATOR.createFromParcel(parcel), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SxbMelleNixVisaProfileDataResponsePayload[size];
    }
}
