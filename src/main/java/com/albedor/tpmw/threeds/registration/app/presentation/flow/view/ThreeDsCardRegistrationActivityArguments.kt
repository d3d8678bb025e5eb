/*
 * Carries the registration screen's launch data: a card id and three StringConfig texts.
 * writeToParcel writes cardId, then headline, description and buttonText in that order, so the
 * ArgumentsCreator held in CREATOR has to read them back in the same order.
 */
package com.albedor.tpmw.threeds.registration.app.presentation.flow.view

import android.os.Parcel
import android.os.Parcelable
import com.albedor.tpmw.ui.components.util.StringConfig
import app.annotation.TypeScopeMarker
import parcel.ArgumentsCreator

@TypeScopeMarker
internal data class ThreeDsCardRegistrationActivityArguments(
    @JvmField val cardId: String,
    val headline: StringConfig,
    val description: StringConfig,
    val buttonText: StringConfig,
) : Parcelable {

    /**
     * Zero: no special content, such as file descriptors, is flagged.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        // Flags are passed through to each nested StringConfig.
        dest.writeParcelable(headline, flags)
        dest.writeParcelable(description, flags)
        dest.writeParcelable(buttonText, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ThreeDsCardRegistrationActivityArguments> = ArgumentsCreator(1)
    }
}
