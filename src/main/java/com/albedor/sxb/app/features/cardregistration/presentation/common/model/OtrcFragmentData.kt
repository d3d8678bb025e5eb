/*
 * Groups OtrcData with the last4Digits and expiryDate strings; @Parcelize generates the Parcelable
 * code, so an instance fits in a Bundle.
 */
package com.albedor.sxb.app.features.cardregistration.presentation.common.model

import android.os.Parcelable
import com.albedor.sxb.app.features.cardregistration.domain.model.OtrcData
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtrcFragmentData(
    val otrcData: OtrcData,
    val last4Digits: String,
    val expiryDate: String
) : Parcelable
