package com.albedor.tpmw.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TpmwEmail(val value: String) : Parcelable {
    companion object d {
        /** True when the text has the form of an e-mail address. */
        @JvmName("b")
        fun isValid(value: String): Boolean = EMAIL_REGEX.matches(value)

        private val EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{1,64}".toRegex()
    }
}
