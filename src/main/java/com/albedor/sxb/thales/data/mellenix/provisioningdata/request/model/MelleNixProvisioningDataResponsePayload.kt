package com.albedor.sxb.thales.data.mellenix.provisioningdata.request.model

import android.os.Parcel
import android.os.Parcelable

import parcelables.PayloadCreator

import marker.MarkerAnnotation as SerializedModel

import app.network.ResponseWrapper as ModelMarker

/**
 * Represents the response payload containing provisioning data, encrypted card data, and related information.
 * 
 * @property encryptedCardData The encrypted card data.
 * @property authorizationJwt The JSON Web Token used for authorization.
 * @property publicKeyId The identifier for the public key.
 * @property tokenRequestorId The identifier for the token requestor.
 */
@SerializedModel
data class MelleNixProvisioningDataResponsePayload(
    val encryptedCardData: String,
    val authorizationJwt: String,
    val publicKeyId: String,
    val tokenRequestorId: String
) : Parcelable, ModelMarker {

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     */
    override fun describeContents(): Int {
        // Zero because only strings are written, so no file descriptors are carried.
        return 0
    }

    /**
     * Write this model object into a Parcel
     * 
     * @param out   The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Fields are written in constructor order as four strings. The CREATOR must read them back
        // in exactly this order, or values land in the wrong properties.
        writeString(encryptedCardData)
        writeString(authorizationJwt)
        writeString(publicKeyId)
        writeString(tokenRequestorId)
    }

    companion object {
        /**
         * Interface that must be implemented and provided as a public CREATOR field
         * that generates instances of your Parcelable class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MelleNixProvisioningDataResponsePayload> = PayloadCreator(29)
    }
}
