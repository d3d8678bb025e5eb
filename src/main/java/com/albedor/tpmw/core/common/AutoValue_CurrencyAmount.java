package com.albedor.tpmw.core.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Parcelable form of CurrencyAmount. CREATOR rebuilds it from a parcel.
 */
final class AutoValue_CurrencyAmount extends $AutoValue_CurrencyAmount {

    public static final Parcelable.Creator<AutoValue_CurrencyAmount> CREATOR = new CurrencyParcelCreator(0);

    public AutoValue_CurrencyAmount(BigDecimal value, CurrencyCode code) {
        super(value, code);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in CurrencyParcelCreator: value, code.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.value);
        dest.writeParcelable(this.code, flags);
    }
}
