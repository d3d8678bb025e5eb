/*
 * A Parcelable currency code whose parcel form is its one string value: writeToParcel writes only
 * that string, so CREATOR must read back exactly one string.
 */
package com.albedor.tpmw.core.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of CurrencyCode. CREATOR rebuilds it from a parcel.
 */
final class AutoValue_CurrencyCode extends $AutoValue_CurrencyCode {

    public static final Parcelable.Creator<AutoValue_CurrencyCode> CREATOR = new CurrencyParcelCreator(1);

    public AutoValue_CurrencyCode(String value) {
        super(value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
