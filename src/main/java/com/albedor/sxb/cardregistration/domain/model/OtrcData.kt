/*
 * Carries integratorCardId and otrcOrderPhoneNumber, both non-null, as a Parcelable value that can
 * travel in a Bundle.
 */
package com.albedor.sxb.cardregistration.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtrcData(
    val integratorCardId: String,
    val otrcOrderPhoneNumber: String
) : Parcelable
