/*
 * Holds a provisioning data response of four strings. It is Parcelable, so it can be put in a
 * Bundle, and it is marked as a ResponseWrapper.
 */
package com.albedor.sxb.wallet.mellenix.data.common.provisioningdata.request.model

import app.network.ResponseWrapper

import app.annotation.TypeScopeMarker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@TypeScopeMarker
@Parcelize
data class SxbMelleNixProvisioningDataResponsePayload(
	val encryptedCardData: String,
	val authorizationJwt: String,
	val publicKeyId: String,
	val tokenRequestorId: String,
) : Parcelable, ResponseWrapper
