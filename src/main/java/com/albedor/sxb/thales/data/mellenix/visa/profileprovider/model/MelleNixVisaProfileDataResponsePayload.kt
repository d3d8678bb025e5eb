package com.albedor.sxb.thales.data.mellenix.visa.profileprovider.model

import android.os.Parcel
import android.os.Parcelable

import marker.MarkerAnnotation as SerializedModel

import app.network.ResponseWrapper as ModelMarker

/**
 * Represents the response payload containing customer information.
 * 
 * @property cardholderName The cardholder's name.
 * @property phoneNumber The cardholder's phone number.
 * @property postalAddress The cardholder's postal address.
 * @property email The cardholder's email address.
 */
@SerializedModel
data class MelleNixVisaProfileDataResponsePayload(
    val cardholderName: String,
    val phoneNumber: String,
    val postalAddress: PostalAddress,
    val email: String
) : Parcelable, ModelMarker {
    
    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     */
    override fun describeContents(): Int {
        // Zero because only strings are written, including those of the nested address, so no file
        // descriptors are carried.
        return 0
    }

    /**
     * Write this model object into a Parcel
     * 
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            // This order is the parcel layout: name, phone, four address strings, then email. The
            // CREATOR must read in exactly this order.
            writeString(cardholderName)
            writeString(phoneNumber)
            // The address goes in inline through its own writeToParcel rather than
            // writeParcelable, so no class name or null marker comes before it. Its four strings
            // must be read in place, between phoneNumber and email.
            postalAddress.writeToParcel(this, flags)
            writeString(email)
        }

    /**
     * Represents a postal address with details such as line 1, city, postal code, and country code.
     *
     * @property line1 The first line of the postal address.
     * @property city The city of the postal address.
     * @property postalCode The postal code of the postal address.
     * @property countryCode The country code of the postal address.
     */
    @SerializedModel
    data class PostalAddress(
        val line1: String,
        val city: String,
        val postalCode: String,
        val countryCode: String
    ) : ModelMarker, Parcelable {

        /**
         * Describe the kinds of special objects contained in this Parcelable's
         * marshaled representation
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write this model object into a Parcel
         *
         * @param out   The Parcel in which the object should be written.
         * @param flags Additional flags about how the object should be written.
         */
        override fun writeToParcel(out: Parcel, flags: Int) =
            with(out) {
                // Written in constructor order. The enclosing payload expects exactly these four
                // strings, in this order, between phoneNumber and email.
                writeString(line1)
                writeString(city)
                writeString(postalCode)
                writeString(countryCode)
            }

        companion object {
            /**
             * Interface that must be implemented and provided as a public CREATOR field
             * that generates instances of your Parcelable class from a Parcel.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PostalAddress> = ApplicationState()
        }
    }

    companion object {
        /**
         * Interface that must be implemented and provided as a public CREATOR field
         * that generates instances of your Parcelable class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MelleNixVisaProfileDataResponsePayload> = ProfileDataCreator()
    }
}
