/*
 * One Parcelable.Creator class serves both currency types, chosen by type. A type of 0 reads a
 * CurrencyAmount, and any other value reads a CurrencyCode.
 */
package com.albedor.tpmw.core.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public final class CurrencyParcelCreator implements Parcelable.Creator {
    public final int type;

    public CurrencyParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Fields are read in the order they were written: the serializable value first,
                // then the parcelable code.
                return new AutoValue_CurrencyAmount((BigDecimal) parcel.readSerializable(),
                        (CurrencyCode) parcel.readParcelable(CurrencyAmount.class.getClassLoader()));
            default:
                return new AutoValue_CurrencyCode(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                // newArray follows the same type switch, so arrays match the objects that
                // createFromParcel builds.
                return new AutoValue_CurrencyAmount[i];
            default:
                return new AutoValue_CurrencyCode[i];
        }
    }
}
