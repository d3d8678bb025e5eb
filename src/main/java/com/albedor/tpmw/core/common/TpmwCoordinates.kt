/*
 * A parcelable latitude and longitude pair kept as strings, with patterns for decimal degrees up
 * to 90 and 180.
 */
package com.albedor.tpmw.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TpmwCoordinates(val latitude: String, val longitude: String) : Parcelable {
    private companion object {
        /**
         * For example, -45.5 and 90.000 match, but 90.1 and 91 do not.
         */
        val LATITUDE_REGEX = "^([-+]?(?:[1-8]?\\d(?:\\.\\d+)?|90(?:\\.0+)?))$".toRegex()
        val LONGITUDE_REGEX =
            "^([-+]?(?:1[0-7]\\d(?:\\.\\d+)?|180(?:\\.0+)?|\\d{1,2}(?:\\.\\d+)?))$".toRegex()
    }
}
