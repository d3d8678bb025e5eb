/*
 * Holds a merchant's name, location, contact details and category, and flattens them into an
 * Android Parcel so the object can be rebuilt elsewhere. A Parcel carries no field names, so
 * writeToParcel and the Parcel constructor must handle the thirteen fields in the same order.
 * CREATOR gives the platform that constructor when it rebuilds the object.
 */
package com.albedor.tpmw.transaction

import app.annotation.TypeScopeMarker

import android.os.Parcel
import android.os.Parcelable

import com.albedor.tpmw.core.common.TpmwCoordinates
import com.albedor.tpmw.core.common.TpmwCountryCodeV2
import com.albedor.tpmw.core.common.TpmwEmail
import com.albedor.tpmw.core.common.TpmwPhoneNumber
import com.albedor.tpmw.core.common.TpmwUrlV2

@TypeScopeMarker
data class TpmwMerchant(
    val name: String,
    val city: String?,
    val postalCode: String?,
    val countryCode: TpmwCountryCodeV2?,
    val merchantCategory: TpmwMerchantCategory?,
    val logoUrl: TpmwUrlV2?,
    val addressLines: List<String>,
    val state: String?,
    val coordinates: TpmwCoordinates?,
    val websiteUrl: TpmwUrlV2?,
    val email: TpmwEmail?,
    val phone: TpmwPhoneNumber?,
    val description: String?
) : Parcelable {
    /**
     * Reads each value in the order writeToParcel wrote it. Name and the address list must be
     * present, so a parcel without them throws at !!. The other strings and nested parcelables may
     * come back as null.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        city = parcel.readString(),
        postalCode = parcel.readString(),
        countryCode = parcel.readParcelable(TpmwCountryCodeV2::class.java.classLoader),
        merchantCategory = if (parcel.readInt() == 1) TpmwMerchantCategory(parcel) else null,
        logoUrl = parcel.readParcelable(TpmwUrlV2::class.java.classLoader),
        addressLines = parcel.createStringArrayList()!!.toList(),
        state = parcel.readString(),
        coordinates = parcel.readParcelable(TpmwCoordinates::class.java.classLoader),
        websiteUrl = parcel.readParcelable(TpmwUrlV2::class.java.classLoader),
        email = parcel.readParcelable(TpmwEmail::class.java.classLoader),
        phone = parcel.readParcelable(TpmwPhoneNumber::class.java.classLoader),
        description = parcel.readString()
    )

    /**
     * Nullable strings and parcelables are written as they are, because Parcel records a null
     * marker that the matching read turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(postalCode)
        parcel.writeParcelable(countryCode, flags)
        // presence flag, then the category written inline
        merchantCategory?.let {
            parcel.writeInt(1)
            // The category is written through its own writeToParcel, with no class name, so the
            // constructor must call TpmwMerchantCategory(parcel) directly instead of using
            // readParcelable.
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeParcelable(logoUrl, flags)
        // An empty list is written as zero entries and is read back as an empty list, not null.
        parcel.writeStringList(addressLines)
        parcel.writeString(state)
        parcel.writeParcelable(coordinates, flags)
        parcel.writeParcelable(websiteUrl, flags)
        parcel.writeParcelable(email, flags)
        parcel.writeParcelable(phone, flags)
        parcel.writeString(description)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TpmwMerchant> {
        override fun createFromParcel(parcel: Parcel) = TpmwMerchant(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TpmwMerchant>(size)
    }
}
