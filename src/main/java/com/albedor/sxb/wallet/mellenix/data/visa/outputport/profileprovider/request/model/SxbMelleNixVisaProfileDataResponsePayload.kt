/*
 * Holds a Visa profile response with name, phone, email and a nested postal address. Both classes
 * are Parcelable and ResponseWrapper.
 */
package com.albedor.sxb.wallet.mellenix.data.visa.outputport.profileprovider.request.model

import app.network.ResponseWrapper

import app.annotation.TypeScopeMarker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@TypeScopeMarker
@Parcelize
data class SxbMelleNixVisaProfileDataResponsePayload(
	val cardholderName: String,
	val phoneNumber: String,
	val postalAddress: PostalAddress,
	val email: String,
) : Parcelable, ResponseWrapper {

	@TypeScopeMarker
	@Parcelize
	data class PostalAddress(
		val line1: String,
		val city: String,
		val postalCode: String,
		val countryCode: String,
	) : ResponseWrapper, Parcelable
}
