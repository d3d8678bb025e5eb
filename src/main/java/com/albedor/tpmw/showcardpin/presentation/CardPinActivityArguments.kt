/*
 * Holds a card id and a map of extra string parameters as a Parcelable for the card PIN screen,
 * using the same layout as the credentials arguments.
 */
package com.albedor.tpmw.showcardpin.presentation

import app.annotation.TypeScopeMarker
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.g_2

@TypeScopeMarker
data class CardPinActivityArguments(
    val cardId: String,
    val additionalParams: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        // The count goes ahead of the pairs so a reader knows how many key and value strings
        // follow; an empty map writes 0 and no pairs.
        dest.writeInt(additionalParams.size)
        additionalParams.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPinActivityArguments> = g_2(21)
    }
}
