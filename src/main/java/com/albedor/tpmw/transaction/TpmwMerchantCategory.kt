/*
 * Pairs a merchant category code with its scheme and writes both to a Parcel as two strings,
 * reading them back in the same order. TpmwMerchant also embeds it inline, so both strings must be
 * non-null when read.
 */
package com.albedor.tpmw.transaction

import app.annotation.TypeScopeMarker

import android.os.Parcel
import android.os.Parcelable

@TypeScopeMarker
data class TpmwMerchantCategory(
    val code: String,
    val scheme: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        code = parcel.readString()!!,
        scheme = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(scheme)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TpmwMerchantCategory> {
        override fun createFromParcel(parcel: Parcel) = TpmwMerchantCategory(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TpmwMerchantCategory>(size)
    }
}
