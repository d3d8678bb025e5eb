/*
 * Rebuilds a SxbCardTokenJalraNixFragment.Config from a Parcel by reading one int and three
 * strings, and supplies typed arrays of it.
 */
package com.albedor.sxb.tokenization.presentation.success;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The reads must follow the order the fields were written: the int first, then three
        // strings. The int then goes to the constructor as its third argument, after the first two
        // strings.
        int readInt = parcel.readInt();
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        return new SxbCardTokenJalraNixFragment.Config(readString, readString2, readInt, parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SxbCardTokenJalraNixFragment.Config[size];
    }
}
