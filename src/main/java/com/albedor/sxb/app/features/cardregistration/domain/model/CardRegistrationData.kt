/*
 * Holds the card number, expiry date and card holder entered for registration, each nullable and
 * parcelable.
 */
package com.albedor.sxb.app.features.cardregistration.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardRegistrationData (
    val pan: String?,
    val expiryDate: String?,
    val cardHolder: String?,
) : Parcelable
