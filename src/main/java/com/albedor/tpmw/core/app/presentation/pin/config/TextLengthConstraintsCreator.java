/*
 * Rebuilds a TextLengthConstraints from a parcel by reading two ints.
 */
package com.albedor.tpmw.core.app.presentation.pin.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextLengthConstraintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The first int is minLength and the second is maxLength, matching the constructor's
        // argument order.
        int readInt = parcel.readInt();
        return new AutoValue_TextLengthConstraints(readInt, parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AutoValue_TextLengthConstraints[i];
    }
}
