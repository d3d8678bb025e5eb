/*
 * Carries an integrator card id and an order phone number between screens as a Parcelable, and
 * implements the type imported as ModelMarker.
 */
package com.albedor.sxb.app.features.cardregistration.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.network.ResponseWrapper as ModelMarker

@Parcelize
data class OtrcData(
    val integratorCardId: String,
    val otrcOrderPhoneNumber: String,
) : ModelMarker, Parcelable
