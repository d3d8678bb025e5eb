/*
 * Carries pan, expiryDate and cardHolder as a Parcelable value, and any of the three may be null.
 */
package com.albedor.sxb.cardregistration.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardRegistrationData(
    val pan: String?,
    val expiryDate: String?,
    val cardHolder: String?
) : Parcelable
