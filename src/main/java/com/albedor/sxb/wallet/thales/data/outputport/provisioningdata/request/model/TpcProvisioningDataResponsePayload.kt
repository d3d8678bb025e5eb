/*
 * Holds the provisioning data returned in a response, with an optional phone number and postal
 * address, and writes itself into a Parcel by hand. writeToParcel writes the eight string fields
 * in declaration order, then a 0 or 1 flag. Only when the flag is 1 does it follow with the nested
 * address's four strings. The CREATOR objects come from separate creator classes, whose reads must
 * follow this same order.
 */
package com.albedor.sxb.wallet.thales.data.outputport.provisioningdata.request.model

import android.os.Parcel
import android.os.Parcelable
import app.annotation.TypeScopeMarker
import app.network.ResponseWrapper

@TypeScopeMarker
data class TpcProvisioningDataResponsePayload(

    val cardholderName: String,
    val cardType: String,
    val encryptedCardData: String,
    val panSuffix: String,
    val scheme: String,
    val authorizationJwt: String,
    val phoneNumber: String? = null,
    val phoneNumberCountryCode: String? = null,
    val postalAddress: PostalAddress? = null

) : Parcelable, ResponseWrapper {

    /**
     * Returns null unless both parts are present. Otherwise it puts "+" before the code and then
     * the number, with no separator, e.g. code "1" and number "5550100" give "+15550100".
     */
    fun getPhoneNumberWithCountryCode(): String? {
        with(phoneNumber) {
            return if (this == null) null else {
                // Inside this block this is the country code, so phoneNumber is named explicitly
                // in the format call.
                with(phoneNumberCountryCode) {
                    if (this == null) null else {
                        "+%s%s".format(this, phoneNumber)
                    }
                }
            }
        }
    }

    @TypeScopeMarker
    data class PostalAddress(
        val line1: String? = null,
        val city: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null
    ) : ResponseWrapper, Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(line1)
            dest.writeString(city)
            dest.writeString(postalCode)
            dest.writeString(countryCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostalAddress> = TpcPostalAddressCreator() as Parcelable.Creator<PostalAddress>
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardholderName)
        dest.writeString(cardType)
        dest.writeString(encryptedCardData)
        dest.writeString(panSuffix)
        dest.writeString(scheme)
        dest.writeString(authorizationJwt)
        dest.writeString(phoneNumber)
        dest.writeString(phoneNumberCountryCode)
        // writeString carries nulls for the string fields, but the nested object needs this flag
        // so a reader knows whether four address strings follow.
        if (postalAddress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            postalAddress.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TpcProvisioningDataResponsePayload> =
            TpcProvisioningDataResponsePayloadCreator() as Parcelable.Creator<TpcProvisioningDataResponsePayload>
    }
}
