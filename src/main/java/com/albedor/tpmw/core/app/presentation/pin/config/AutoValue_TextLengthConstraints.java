package com.albedor.tpmw.core.app.presentation.pin.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of TextLengthConstraints. CREATOR rebuilds it from a parcel.
 */
final class AutoValue_TextLengthConstraints extends $AutoValue_TextLengthConstraints {

    public static final Parcelable.Creator<AutoValue_TextLengthConstraints> CREATOR = new TextLengthConstraintsCreator();

    public AutoValue_TextLengthConstraints(int minLength, int maxLength) {
        super(minLength, maxLength);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in TextLengthConstraintsCreator: minLength,
     * maxLength.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.minLength);
        dest.writeInt(this.maxLength);
    }
}
