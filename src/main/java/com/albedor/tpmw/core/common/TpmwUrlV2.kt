/*
 * Parcelable URL text. isValid accepts an optional http or https scheme and www, then a dotted
 * host ending in two or more letters.
 */
package com.albedor.tpmw.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TpmwUrlV2(val value: String) : Parcelable {
    /** True when the value matches the URL pattern. */
    fun isValid(): Boolean = URL_REGEX.matches(value)

    private companion object {
        // For example, example.com/a matches, but localhost fails because it has no dot.
        val URL_REGEX =
            "^(https?://)?(?:www\\.)?([a-zA-Z0-9_-]+(?:\\.[a-zA-Z0-9_-]+)*\\.[a-zA-Z]{2,})(?:/.*)?$".toRegex()
    }
}
