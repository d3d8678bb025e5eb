package com.albedor.tpmw.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel in a Bundle or Intent.
 */
@Parcelize
data class TpmwCountryCodeV2(val value: String) : Parcelable {
    /** The value, under the name the transaction details screen reads. */
    val code: String get() = value
}
