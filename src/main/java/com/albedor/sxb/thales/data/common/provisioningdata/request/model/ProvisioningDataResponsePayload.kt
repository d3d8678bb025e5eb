/*
 * Holds the card provisioning response: card details, an optional phone number and an optional
 * postal address. It can be flattened into an Android Parcel, and the static CREATOR fields
 * rebuild both types from one. writeToParcel sets the field order that the creators must read back
 * in the same sequence. The nested address goes after a presence flag.
 */
package com.albedor.sxb.thales.data.common.provisioningdata.request.model

import android.os.Parcel
import android.os.Parcelable
import marker.MarkerAnnotation as SerializedModel
import app.network.ResponseWrapper as ModelMarker

@SerializedModel
data class ProvisioningDataResponsePayload(
    val cardholderName: String,
    val cardType: String,
    val encryptedCardData: String,
    val panSuffix: String,
    val scheme: String,
    val authorizationJwt: String,
    val phoneNumber: String? = null,
    val phoneNumberCountryCode: String? = null,
    val postalAddress: PostalAddress? = null,
) : Parcelable, ModelMarker {

    /**
     * Returns phone number with country code.
     */
    fun getPhoneNumberWithCountryCode(): String? {
        // Returns null unless both parts exist. For example, code "44" and number "7700900123"
        // give "+447700900123".
        val phoneNumber = phoneNumber ?: return null
        val phoneNumberCountryCode = phoneNumberCountryCode ?: return null
        return "+%s%s".format(phoneNumberCountryCode, phoneNumber)
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout, and a reader that skips or swaps a field misreads
     * every later one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardholderName)
        out.writeString(cardType)
        out.writeString(encryptedCardData)
        out.writeString(panSuffix)
        out.writeString(scheme)
        out.writeString(authorizationJwt)
        out.writeString(phoneNumber)
        out.writeString(phoneNumberCountryCode)
        // The int flag marks the address as absent (0) or present (1), so a reader only reads
        // address strings after a 1.
        if (postalAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The address's four strings are written inline, with no class name in the parcel.
            postalAddress.writeToParcel(out, flags)
        }
    }

    @SerializedModel
    data class PostalAddress(
        val line1: String? = null,
        val city: String? = null,
        val postalCode: String? = null,
        val countryCode: String? = null,
    ) : ModelMarker, Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(line1)
            out.writeString(city)
            out.writeString(postalCode)
            out.writeString(countryCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostalAddress> = PostalAddressCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvisioningDataResponsePayload> = PayloadCreator()
    }
}
