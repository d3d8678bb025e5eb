/*
 * Holds a card id and a map of extra string parameters as a Parcelable, so both can travel inside
 * a Parcel to the screen that shows card credentials.
 */
package com.albedor.tpmw.showcardcredentials.presentation

import app.annotation.TypeScopeMarker
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.g_2

@TypeScopeMarker
data class CardCredentialsActivityArguments(
    val cardId: String,
    val additionalParams: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the id, then the entry count, then each key followed by its value. A reader must read
     * them back in this same order: two entries give one string, the int 2, then four strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeInt(additionalParams.size)
        additionalParams.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardCredentialsActivityArguments> = g_2(12)
    }
}
