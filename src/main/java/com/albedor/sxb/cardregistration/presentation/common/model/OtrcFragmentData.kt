/*
 * Parcelable holder that carries the code data, the card's last four digits and its expiry date to
 * the code-entry screen. writeToParcel writes otrcData first and then the two strings, so the
 * CREATOR must read the parcel back in that same order.
 */
package com.albedor.sxb.cardregistration.presentation.common.model

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.g_2
import app.annotation.TypeScopeMarker
import com.albedor.sxb.cardregistration.domain.model.OtrcData

@TypeScopeMarker
data class OtrcFragmentData(
    val otrcData: OtrcData,
    val last4Digits: String,
    val expiryDate: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit =
        with(dest) {
            // otrcData serialises itself into the same parcel ahead of the strings.
            otrcData.writeToParcel(dest, flags)
            writeString(last4Digits)
            writeString(expiryDate)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtrcFragmentData> = g_2(11)
    }
}
